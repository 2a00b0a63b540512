package com.quamedex.shoppingguide.getui;

import com.igexin.sdk.PushService;

/**
 * @desc : 个推第三方推送 service
 */

public class GeTuiPushService extends PushService {


}
