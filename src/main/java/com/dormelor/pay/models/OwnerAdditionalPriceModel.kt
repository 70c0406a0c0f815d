/*
 * Holds one additional price entry; every constructor field defaults to null, so any of them may
 * be omitted.
 */
package com.dormelor.pay.models

data class OwnerAdditionalPriceModel(
        var id: Int? = null,
        var type: String? = null,
        var name: String? = null,
        var price: Int? = null,
        var priceLabel: String? = null,
        var percentage: Int? = null,
        var fineMaximumLength: Int? = null,
        var fineDurationType: String? = null,
        val meta: List<MetaAdditionalPriceModel>? = null,
        var dpType: String? = null
) {
        /**
         * These start at 0 and sit outside the constructor, so equals, hashCode, toString and copy
         * ignore them.
         */
        var priceDaily: Int = 0
        var priceWeekly: Int = 0
        var priceMonthly: Int = 0
        var priceQuarterly: Int = 0
        var priceSemiannually: Int = 0
        var priceYearly: Int = 0

        /**
         * Constant strings that can be read without an instance.
         */
        companion object {
                const val KEY_DP_MANDATORY = "required"
                const val KEY_DP_OPTIONAL = "optional"
                const val KEY_DP_TYPE = "dp_type"
        }
}
