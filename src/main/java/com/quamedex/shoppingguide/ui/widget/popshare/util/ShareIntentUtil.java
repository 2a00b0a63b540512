/*
 * Builds a chooser that wraps an ACTION_SEND intent sharing one image file as EXTRA_STREAM.
 */
package com.quamedex.shoppingguide.ui.widget.popshare.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 分享图片的系统分享Intent
 */
public class ShareIntentUtil {

    public static Intent getShareImageIntent(Activity activity, String path) {
        File file = new File(path);
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // From Android 7.0, a file URI passed to another app throws FileUriExposedException, so a
        // FileProvider content URI with a read grant is used instead. The authority packageName +
        // ".provider" must match the provider declared in the manifest, and the file must lie
        // under that provider's configured paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions accept a plain file URI.
            uri = Uri.fromFile(file);
        }
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return Intent.createChooser(intent, "分享图片");
    }
}
