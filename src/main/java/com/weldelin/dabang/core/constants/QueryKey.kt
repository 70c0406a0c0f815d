/*
 * Gathers snake_case key names for room, tab, paging, source, date range, location and redirect
 * values, so callers share one spelling of each.
 */
package com.weldelin.dabang.core.constants

object QueryKey {
    const val ROOM_ID = "room_id"
    const val TERMINATE_KOST = "terminate_kost"
    const val CURRENT_TAB = "current_tab"
    const val PAGE = "page"
    const val LIMIT = "limit"
    const val SOURCE = "source"
    const val START_DATE = "start_date"
    const val END_DATE = "end_date"
    const val LOCATION = "location"
    const val REDIRECT_URL = "redirect_url"
}
