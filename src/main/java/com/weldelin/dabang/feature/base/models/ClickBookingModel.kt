/*
 * Gathers the details of a booking click into mutable fields and flattens them into an ordered
 * list of snake_case key/value pairs. That list also carries the tenant gender, the user-testing
 * flag, a fixed interface value and the session user id. Callers set the fields before calling
 * generateParams, which reads their values at call time.
 */
package com.weldelin.dabang.feature.base.models

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

data class ClickBookingModel(
    var propertyType: String? = null,
    var propertyId: Int? = null,
    var propertyCity: String? = null,
    var propertySubdistrict: String? = null,
    var propertyName: String? = null,
    var propertyMonthlyPrice: Int? = null,
    var tenantName: String? = null,
    var isMamirooms: Boolean? = null,
    var isPremium: Boolean? = null,
    var isMoneyBackGuarantee: Boolean? = null,
    var propertyChecker: Boolean? = null,
    var isPromoted: Boolean? = null,
    var redirectionSource: String? = null,
    var ownerId: Int? = null,
    var isLogin: Boolean? = null,
    var isOwner: Boolean? = null,
    var goldplusStatus: String? = null,
    var isFlashSale: Boolean? = null,
    var isManyKosTypes: Boolean? = null,
    var levelName: String? = null,
    var isAfterPickDate: Boolean? = false,
    var isNoAvailability: Boolean? = null
) {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data class's
     * equals, hashCode, copy and toString.
     */
    internal var tenantGender: String? = null
    var isUserTesting = false
        private set

    fun setIsUserTesting(isValid: Boolean = false) {
        isUserTesting = isValid
    }

    fun setTenantGender(gender: String) {
        this.tenantGender = gender
    }

    fun generateParams(): ArrayList<Pair<String, Any?>> {
        return arrayListOf<Pair<String, Any?>>().apply {
            add("property_type" to propertyType)
            add("property_id" to propertyId)
            add("property_city" to propertyCity)
            add("property_subdistrict" to propertySubdistrict)
            add("property_name" to propertyName)
            add("property_monthly_price" to propertyMonthlyPrice)
            add("tenant_name" to tenantName)
            add("tenant_gender" to tenantGender)
            add("is_mamirooms" to isMamirooms)
            add("is_premium" to isPremium)
            add("is_money_back_guarantee" to isMoneyBackGuarantee)
            add("property_checker" to propertyChecker)
            add("is_promoted" to isPromoted)
            // A null source is sent as the text "undefined" instead of null.
            add("redirection_source" to (redirectionSource ?: "undefined"))
            add("interface" to "mobile-android")
            // An owner id of 0 is sent as null, and any other value, null included, passes through
            // unchanged.
            add("owner_id" to if (ownerId == 0) null else ownerId)
            // is_owner is added only when isLogin is true; null or false leaves the key out, so
            // the list is one entry shorter.
            if (isLogin == true) {
                add("is_owner" to isOwner)
            }
            add("is_after_pick_date" to isAfterPickDate)
            // A blank status such as "  " becomes null.
            add("goldplus_status" to goldplusStatus?.takeIf { it.isNotBlank() })
            add("is_user_testing" to isUserTesting)
            add("is_promo_ngebut" to isFlashSale)
            add("is_many_kos_types" to isManyKosTypes)
            add("level_name" to levelName)
            add("is_no_availability" to isNoAvailability)
            // Read from the session on each call rather than stored in the model.
            add("user_id" to DormeLorSession.userId)
        }
    }

    companion object {
        var KOST = "kost"
    }
}
