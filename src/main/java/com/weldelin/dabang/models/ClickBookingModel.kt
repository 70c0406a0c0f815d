/*
 * Collects the property, tenant and listing attributes of a booking click and flattens them into
 * an ordered list of snake_case key/value pairs through generateParams. Tenant gender and the
 * user-testing flag are not constructor parameters; they are set through separate setters and must
 * be set before generateParams is called to show up in its output.
 */
package com.weldelin.dabang.models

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
    var isFlashSale: Boolean? = null
) {
    companion object {
        var KOST = "kost"
    }

    /**
     * Declared in the class body, so the data class's equals, hashCode, toString and copy ignore
     * it, and a copy starts with null.
     */
    internal var tenantGender: String? = null
    fun setTenantGender(gender: String) {
        tenantGender = gender
    }

    private var isUserTesting = false

    /**
     * Like tenantGender, this flag is outside the data class's generated members; calling with no
     * argument resets it to false.
     */
    fun setIsUserTesting(isValid: Boolean = false) {
        isUserTesting = isValid
    }

    fun isUserTesting(): Boolean {
        return isUserTesting
    }

    /**
     * Pairs are added in a fixed order and null values are kept, so every key except is_owner is
     * always present.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val params = arrayListOf<Pair<String, Any?>>()

        params.add(Pair("property_type", propertyType))
        params.add(Pair("property_id", propertyId))
        params.add(Pair("property_city", propertyCity))
        params.add(Pair("property_subdistrict", propertySubdistrict))
        params.add(Pair("property_name", propertyName))
        params.add(Pair("property_monthly_price", propertyMonthlyPrice))
        params.add(Pair("tenant_name", tenantName))
        params.add(Pair("tenant_gender", tenantGender))
        params.add(Pair("is_mamirooms", isMamirooms))
        params.add(Pair("is_premium", isPremium))
        params.add(Pair("is_money_back_guarantee", isMoneyBackGuarantee))
        params.add(Pair("property_checker", propertyChecker))
        params.add(Pair("is_promoted", isPromoted))
        // A missing source is sent as the literal "undefined" rather than null.
        params.add(Pair("redirection_source", redirectionSource ?: "undefined"))
        params.add(Pair("interface", "mobile-android"))
        // Zero is treated as no owner: an ownerId of 0 becomes null, while any other value, null
        // included, passes through unchanged.
        params.add(Pair("owner_id", if (ownerId != 0) ownerId else null))
        // The is_owner key is left out entirely unless isLogin is true; false or null both skip
        // it.
        if (isLogin == true) {
            params.add(Pair("is_owner", isOwner))
        }
        // An empty or whitespace-only status, such as "  ", is sent as null.
        params.add(Pair("goldplus_status", if (goldplusStatus.isNullOrBlank()) null else goldplusStatus))
        params.add(Pair("is_user_testing", isUserTesting()))
        params.add(Pair("is_promo_ngebut", isFlashSale))

        return params
    }

}
