// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp.internal.engine

import android.app.Activity
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.HtmlCampaignPayload

/**
 * Shows an HTML in-app: [d] is the instance, [e] the campaign, [f] the log tag and [g] the size of
 * the screen it is shown on.
 */
class HtmlViewEngine(
    val activity: Activity,
    @JvmField val d: SdkInstance,
    @JvmField val e: HtmlCampaignPayload,
    @JvmField val g: ViewDimension
) {
    @JvmField
    val f: String = "InApp_HtmlViewEngine"
}
