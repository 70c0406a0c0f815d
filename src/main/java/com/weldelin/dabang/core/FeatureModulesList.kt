/*
 * Holds the string names of feature modules as compile-time constants, so callers refer to one
 * shared value instead of repeating literals.
 */
package com.weldelin.dabang.core

object FeatureModulesList {
    const val FEATURE_MANAGE_CONTRACT: String = "feature_manage_contract"
    const val FEATURE_MAMIPHOTO: String = "feature_mamiphoto"
    const val FEATURE_MODULE_MAMIADS: String = "feature_mamiads"
    const val FEATURE_BROADCAST_CHAT: String = "feature_broadcast_chat"
    const val FEATURE_MODULE_BOOKING: String = "feature_booking"
    const val FEATURE_TENANT_BACKGROUND_CHECKER = "feature_tenant_background_checker"
    const val FEATURE_MAMIPOIN = "feature_mamipoin"
    const val FEATURE_GOLD_PLUS = "feature_goldplus"
    const val FEATURE_MODULE_BOOKING_STAY_SETTING = "feature_booking_stay_setting"
    /**
     * Unlike most entries, this one and FEATURE_MODULE_MAMI_HELP carry a "dynamic_feature_"
     * prefix, so the values cannot be derived from the constant names.
     */
    const val FEATURE_MODULE_FINANCIAL_REPORT = "dynamic_feature_financial_report"
    const val FEATURE_MODULE_MAMI_HELP = "dynamic_feature_mamihelp"

    const val FEATURE_MODULE_MY_KOS = "feature_my_kos"
    const val FEATURE_MODULE_MY_VOUCHER = "feature_my_voucher"
    const val FEATURE_MAMI_PRIME = "feature_mamiprime"
}
