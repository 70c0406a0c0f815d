// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp.internal.tasks

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/** Test campaigns come from the server, so there is none to show. */
class ShowTestInApp(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val campaignId: String
) {
    fun show() {
        sdkInstance.logger.log { "InApp_ShowTestInApp show() : $campaignId not available" }
    }
}
