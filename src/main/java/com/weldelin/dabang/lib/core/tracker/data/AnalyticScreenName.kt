/*
 * Holds screen-name strings read through screenName; the literal, not the constant name, is the
 * value, e.g. APP_APARTMENT_DETAIL gives "AppApartementDetail".
 */
package com.weldelin.dabang.lib.core.tracker.data

enum class AnalyticScreenName(val screenName: String) {
    APP_REGISTER_PAGE_2("App_Register_Page2"),
    APP_TAMBAH_KOS_PAGE_1("App_Tambah_Kos_Page1"),
    APP_TAMBAH_KOS_PAGE_2("App_Tambah_Kos_Page2"),
    APP_APARTMENT_DETAIL("AppApartementDetail"),
    APP_APARTMENT_AREA("AppApartementArea"),
    APP_APARTMENT_PROJECT("AppApartementProject")
}
