// Stand-in for GeTui's PushManager (com.igexin.sdk), which no registry serves: there is no push server, so no client id;
// a push reaches the app through deliver(context, message), which hands it to the registered intent service.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTPushMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    public String getClientid(Context context) {
        return null;
    }

    public void sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
    }

    /**
     * Hands a message to a new instance of the registered intent service, on the calling thread, as the push service
     * does on its arrival: a transmit message to onReceiveMessageData, a notification to onNotificationMessageArrived,
     * a command result to onReceiveCommandResult.
     */
    public void deliver(Context context, GTPushMessage message) throws ReflectiveOperationException {
        GTIntentService service = intentService.newInstance();
        service.attach(context.getApplicationContext());
        message.setPkgName(context.getPackageName());
        message.setClientId(getClientid(context));
        if (message instanceof GTTransmitMessage) {
            service.onReceiveMessageData(context, (GTTransmitMessage) message);
        } else if (message instanceof GTNotificationMessage) {
            service.onNotificationMessageArrived(context, (GTNotificationMessage) message);
        } else {
            service.onReceiveCommandResult(context, (GTCmdMessage) message);
        }
    }
}
