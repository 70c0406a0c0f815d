/*
 * Lists tracked events, each carrying a fixed string read through eventName. The literals mix
 * casing and separators (App_Home_Page, Visit Homepage, app_login_tenant), so they cannot be
 * derived from the constant names and each one must be matched exactly.
 */
package com.weldelin.dabang.lib.core.tracker.data

enum class AnalyticEventName(val eventName: String) {
    /**
     * Page entries come in pairs that use two string styles for one page, e.g. APP_HOME_PAGE gives
     * "App_Home_Page" while VISIT_HOME_PAGE gives "Visit Homepage".
     */
    APP_HOME_PAGE("App_Home_Page"),
    VISIT_HOME_PAGE("Visit Homepage"),
    APP_CARI_PAGE("App_Cari_Page"),
    VISIT_CARI_PAGE("Visit Cari Page (Cari)"),
    APP_SEO_LANDING_PAGE("App_SEO_LandingPage"),
    VISIT_KOST_PAGE("Visit Kost Page (SEO)"),

    APP_LOGIN_TENANT("app_login_tenant"),
    APP_TANYA_PEMILIK("app_tanya_pemilik"),
    ADD_FAVOURITE("app_add_favourite"),
    CLICK_BOOKING("app_click_booking"),
    CLICK_BOOKING_FORM("app_click_booking_form"),
    SUBMIT_BOOKING("app_submit_booking"),
    APP_VISIT_DETAIL_PAGE("app_visit_detail_page"),
    APP_BAYAR_SEKARANG("app_bayar_sekarang"),

    APP_OWNER_DASHBOARD("App_Owner_Dashboard"),
    APP_MAMIADS_PAGE("App_MamiAds_Page"),
    APP_GOLDPLUS_PAGE("App_GoldPlus_Page"),
    APP_MAMIFOTO_PAGE("App_MamiFoto_Page"),
    APP_MAMIFOTO_PAYMENT_PAGE("App_MamiFoto_Payment_Page"),

    APP_LOGIN_OWNER("app_login_owner"),
    APP_GP_PACKAGE_SELECTED("app_gp_package_selected"),
    APP_GP_PERIOD_SELECTED("app_gp_period_selected"),
    APP_PURCHASE_GP("app_purchase_gp"),
    APP_MA_BALANCE_SELECTED("app_ma_balance_selected"),
    APP_PURCHASE_MA("app_purchase_ma"),
    APP_PURCHASE_MAMIFOTO("app_purchase_mamifoto"),
    APP_VISIT_BROADCAST_CHAT("app_visit_broadcast_chat"),
    APP_VISIT_CEK_PROPERTY_SEKITAR("app_visit_cek_property_sekitar"),
    APP_VISIT_STATISTIC_PAGE("app_visit_statistic_page"),

    /**
     * Digit suffixes lose their underscore in the string: APP_REGISTER_2 gives "app_register2" and
     * APP_TAMBAH_KOS_1 gives "app_tambah_kos1".
     */
    APP_REGISTER_2("app_register2"),
    APP_TAMBAH_KOS_1("app_tambah_kos1"),
    APP_TAMBAH_KOS_2("app_tambah_kos2"),
    APP_TAMBAH_KOS_NEXT("app_tambah_kos_next"),
    APP_SUBMIT_KOS_2("app_submit_kos2")
}
