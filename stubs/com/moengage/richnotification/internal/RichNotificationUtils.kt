// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.richnotification.internal

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.model.SdkInstance

/** No timer or progress alarms are set by this build, so there is none to cancel. */
fun cancelAlarmIfAny(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
    sdkInstance.logger.log { "RichPush_Utils cancelAlarmIfAny()" }
}

/** This build shows no rich notifications, so there is none to dismiss. */
fun dismissNotificationOnTimerExpiry(
    context: Context,
    payload: Bundle,
    templateName: String,
    notificationId: Int,
    sdkInstance: SdkInstance
) {
    sdkInstance.logger.log { "RichPush_Utils dismissNotificationOnTimerExpiry() : $templateName $notificationId" }
}
