/*
 * Takes a premium package selection and turns it into tracking properties for the
 * PREMIUM_PACKAGE_SELECTED event.
 */
package com.weldelin.dabang.models

class PackageDetailModel(
    val userId: Int? = null,
    val packageId: Int? = null,
    val packagePrice: Long? = null,
    val packageEndDate: String? = null,
    val isPremiumStatus: Boolean? = null,
    val ownerPremiumPackageId: Int? = null
) {

    companion object {
        const val VALUE_MOBILE_ANDROID = "mobile-android"
        var PREMIUM_PACKAGE_SELECTED = "[Owner] Premium Package Selected"
    }

    @JvmName("generateTrackingParams")
    fun generateTrackingParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()

        params["owner_id"] = userId ?: 0
        params["package_id"] = packageId ?: 0
        params["package_price"] = packagePrice ?: 0
        params["package_end_date"] = packageEndDate ?: ""
        params["owner_premium_status"] = isPremiumStatus ?: false
        params["owner_premium_package_id"] = ownerPremiumPackageId ?: 0
        params["interface"] = VALUE_MOBILE_ANDROID
        return params
    }

}
