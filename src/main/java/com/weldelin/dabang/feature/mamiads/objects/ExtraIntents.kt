/*
 * Holds two intent extra key strings and two integer codes as compile-time constants for use
 * across the package.
 */
package com.weldelin.dabang.feature.mamiads.objects

object ExtraIntents {
    const val PARAM_URL_DETAIL_CHANNEL = "param_url_detail_channel"
    const val PARAM_IS_NEED_RELOAD_CHANNEL_LIST = "param_from_is_need_reload_channel_list"

    const val OPEN_INVOICE_CODE = 252
    const val NO_REFRESH_CODE = 8
}
