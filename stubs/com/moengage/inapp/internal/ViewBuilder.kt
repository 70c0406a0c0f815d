// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.Nudge
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.listeners.SelfHandledAvailableListener

/** Builds in-app views from campaigns; there are no campaigns here. */
class ViewBuilder(private val context: Context, private val sdkInstance: SdkInstance) {

    val nudge: Nudge?
        get() = null

    fun getSelfHandledInApp(listener: SelfHandledAvailableListener) {
        listener.onSelfHandledAvailable(null)
    }

    fun showInAppPreview(campaign: InAppCampaign) {
        sdkInstance.logger.log { "InApp_ViewBuilder showInAppPreview() : ${campaign.campaignId} not shown" }
    }
}
