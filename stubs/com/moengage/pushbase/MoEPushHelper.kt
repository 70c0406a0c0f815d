// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.pushbase

class MoEPushHelper private constructor() {

    /** A payload comes from MoEngage when it says so under "push_from". */
    fun isFromMoEngagePlatform(pushPayload: Map<String, String>): Boolean =
        pushPayload["push_from"].equals("moengage", ignoreCase = true)

    /** Silent pushes are not told apart here. */
    fun isSilentPush(pushPayload: Map<String, String>): Boolean = false

    companion object {
        private val sharedInstance: MoEPushHelper by lazy { MoEPushHelper() }

        @JvmStatic
        fun getInstance(): MoEPushHelper = sharedInstance
    }
}
