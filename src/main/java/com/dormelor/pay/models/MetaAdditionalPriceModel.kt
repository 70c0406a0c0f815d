/*
 * Holds one key and value pair of price metadata, plus constant keys and a lookup that turns a
 * duration type into a fixed count.
 */
package com.dormelor.pay.models

data class MetaAdditionalPriceModel(
    val key: String,
    val value: String
) {
    companion object {
        const val KEY_WEEK_TYPE = "week"
        const val KEY_DAY_TYPE = "day"
        const val KEY_MONTH_TYPE = "month"
        const val KEY_FINE_DURATION_TYPE = "fine_duration_type"
        const val KEY_FINE_MAXIMUM_LENGTH = "fine_maximum_length"

        /**
         * Gives 31 for day and 4 for week; every other string, month or unknown, gives 12.
         */
        fun getMaxNumberType(type: String): Int {
            return when (type) {
                KEY_DAY_TYPE -> 31
                KEY_WEEK_TYPE -> 4
                else -> 12
            }
        }
    }
}
