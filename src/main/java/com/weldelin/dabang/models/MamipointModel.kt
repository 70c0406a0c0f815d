/*
 * Collects the owner point screens' tracking data. Callers set the nullable fields and then call
 * generateParams, which copies each field under a snake_case key. The map also gets a fixed
 * interface label and two flags read from MamiPaySession. The companion strings are the page names
 * a caller can pass as sourcePage.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession

class MamipointModel(
    var sourcePage : String? = null,
    var isOwner : Boolean? = null,
    var isPremiumOwner : Boolean? = null,
    var pointTotal : Long? = null,
    var rewardId : Int? = null,
    var rewardType : String? = null,
    var rewardName : String? = null,
    var packageType: String? = null
) {
    companion object {
        const val FROM_TNC_PAGE = "[Owner] Mamipoin TnC Page"
        const val FROM_DASHBOARD_MAMIPOIN_PAGE = "[Owner] Mamipoin Page"
        const val FROM_REWARD_PAGE = "[Owner] Mamipoin Reward Page"
        const val FROM_REDEEM_REWARD_PAGE = "[Owner] Mamipoin Redeem Reward Page"
        const val FROM_REWARD_DETAIL_PAGE = "[Owner] Mamipoin Reward Detail Page"
        const val FROM_REDEEM_DETAIL_PAGE = "[Owner] Mamipoin Redeem Detail Page"

        //entry
        const val FROM_ENTRY_MAMIPOIN_PAGE = "owner dashboard"
    }

    /**
     * Unset fields are stored as null values rather than left out, so each call returns the same
     * eleven keys.
     */
    fun generateParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()

        params["interface"] = "mobile-android"
        params["redirection_source"] = sourcePage
        params["is_owner"] = isOwner
        params["is_premium_owner"] = isPremiumOwner
        // Both session flags are read when this runs, so the map reflects the session at call
        // time, not when the model was built.
        params["is_mamipay"] = MamiPaySession.isMamiPayUser
        params["is_booking"] = MamiPaySession.isBookingActive
        params["point_total"] = pointTotal
        params["reward_id"] = rewardId
        params["reward_type"] = rewardType
        params["reward_name"] = rewardName
        params["package_type"] =packageType

        return params
    }
}
