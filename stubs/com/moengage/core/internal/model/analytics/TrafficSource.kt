// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.model.analytics

/** Where a session came from (campaign source, medium and name). */
class TrafficSource(val source: String?, val medium: String?, val campaignName: String?) {
    override fun toString(): String = "TrafficSource(source=$source, medium=$medium, campaignName=$campaignName)"
}
