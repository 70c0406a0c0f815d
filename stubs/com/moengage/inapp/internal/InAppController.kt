// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp.internal

import android.app.Activity
import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.CampaignPayload

class InAppController(private val sdkInstance: SdkInstance) {

    /** There are no campaigns to show. */
    fun showInAppIfPossible(context: Context) {
        sdkInstance.logger.log { "InApp_InAppController showInAppIfPossible() : no campaign" }
    }

    fun onInAppShown(activity: Activity, campaignPayload: CampaignPayload) {
        sdkInstance.logger.log { "InApp_InAppController onInAppShown() : ${campaignPayload.campaignId}" }
    }
}
