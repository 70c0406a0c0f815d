// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp.internal.html

import android.app.Activity
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.model.actions.Action

/** The bridge an HTML in-app calls into; it only logs the actions it is given. */
class HtmlJavaScriptInterface(
    private val activity: Activity,
    private val payload: HtmlCampaignPayload,
    private val viewDimension: ViewDimension,
    private val sdkInstance: SdkInstance
) {
    val tag = "InApp_HtmlJavaScriptInterface"

    /** Runs an in-app action. */
    fun a(action: Action) {
        sdkInstance.logger.log { "$tag action ${action.actionType} for ${payload.campaignId}" }
    }
}
