/*
 * Describes an owner's point context (source page, owner flags, point total, reward and package)
 * and flattens it into a parameter map. Two of the map's flags are read from MamiPaySession when
 * generateParams runs, not from this object's fields.
 */
package com.weldelin.dabang.feature.mamipoin.models

import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession

class MamipointModel(
    var sourcePage: String? = null,
    var isOwner: Boolean? = null,
    var isPremiumOwner: Boolean? = null,
    var pointTotal: Long? = null,
    var rewardId: Int? = null,
    var rewardType: String? = null,
    var rewardName: String? = null,
    var packageType: String? = null

) {
    companion object {
        // Key Params
        const val FROM_ENTRY_MAMIPOIN_PAGE = "owner dashboard"
        const val FROM_DASHBOARD_MAMIPOIN_PAGE = "[Owner] Mamipoin Page"
        const val FROM_REWARD_PAGE = "[Owner] Mamipoin Reward Page"

        const val VALUE_MOBILE_ANDROID = "mobile-android"
    }

    /**
     * Each call creates a new map that starts with the fixed interface entry. All ten other keys
     * are set even when their value is null, so the key set never changes.
     */
    fun generateParams(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>("interface" to VALUE_MOBILE_ANDROID)
        params["redirection_source"] = sourcePage
        params["is_owner"] = isOwner
        params["is_premium_owner"] = isPremiumOwner
        // These two values come from the shared session at call time, not from this instance.
        params["is_mamipay"] = MamiPaySession.isMamiPayUser
        params["is_booking"] = MamiPaySession.isBookingActive
        params["point_total"] = pointTotal
        params["reward_id"] = rewardId
        params["reward_type"] = rewardType
        params["reward_name"] = rewardName
        params["package_type"] = packageType

        return params
    }
}
