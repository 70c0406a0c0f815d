// Stand-in for the Sendbird Chat SDK (not served by any registry): the push helper of the SDK's older
// (v3) interface: this keeps or drops the app's push handler through the v4 stand-in's SendbirdPushHelper
// (whose messaging service hands it the messages) and reports completion on the main looper.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.push.SendbirdPushHandler;

public final class SendBirdPushHelper {
    private SendBirdPushHelper() {
    }

    public interface OnPushRequestCompleteListener {
        void onComplete(boolean isActive, String token);

        void onError(SendBirdException e);
    }

    public static void registerPushHandler(SendbirdPushHandler handler) {
        com.sendbird.android.push.SendbirdPushHelper.registerHandler(handler);
    }

    public static void unregisterPushHandler(boolean unregisterAll, final OnPushRequestCompleteListener listener) {
        com.sendbird.android.push.SendbirdPushHelper.unregisterHandler();
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(false, ""));
    }
}
