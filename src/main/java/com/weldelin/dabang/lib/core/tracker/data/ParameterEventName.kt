/*
 * Compile-time string keys for event parameters, in lower snake case, e.g. GP_PERIOD is
 * "gp_period". Being const val, each is inlined into its callers at compile time, so changing a
 * value takes effect only in code that is recompiled.
 */
package com.weldelin.dabang.lib.core.tracker.data

object ParameterEventName {
    const val ADD_FAVORITE = "add_favourite"
    const val LOGIN_TYPE = "login_type"
    const val GP_TYPE = "gp_type"
    const val GP_PERIOD = "gp_period"
    const val GP_VALUE = "gp_value"
    const val MA_VALUE = "ma_value"
    const val MAMIFOTO_PACKAGE = "mamifoto_package"
    const val MAMIFOTO_VALUE = "mamifoto_value"
    const val KOST_PRICE = "kost_price"
    const val BROADCAST_STATUS = "broadcast_status"
    const val STATISTIC_STATUS = "statistic_status"
    const val PROPERTY_LEVEL = "property_level"
    const val SUCCESS_LOGIN = "success_login"

    const val REGIS_STATUS = "regis_status"
    const val SUCCESS_REGIS = "success_regis"
    const val STEP = "step"
    const val BANNER_NAME="banner_name"
    const val BANNER_ORDER="banner_order"
}
