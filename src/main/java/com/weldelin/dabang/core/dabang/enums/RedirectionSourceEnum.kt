/*
 * Each constant carries a source string, and the enum is Parcelable, so a constant can travel in a
 * Bundle or Intent extra. The strings mix spaced lowercase, snake_case, title case and Indonesian.
 * String equality is case- and spacing-sensitive, so a new constant has to copy exactly the text
 * it must match.
 */
package com.weldelin.dabang.core.dabang.enums

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class RedirectionSourceEnum(
    val source: String
) : Parcelable {
    PROPERTY_RECOMMENDATION("property recommendation"),
    CHAT("chat"),
    NOTIFICATION("notification"),
    HOME_RECOMMENDATION("home recommendation"),
    HOME_PROMO_RECOMMENDATION("home promo recommendation"),
    HOME_CUSTOM_SECTION("home custom section"),
    LP_PROMO_KOS("lp promo kos"),
    WISHLIST_FAVORIT("wishlist favorit"),
    SEEN_KOS("seen kos"),
    LIST_KOS_RESULT("list kos result"),
    LIST_KOS_RESULT_AUTOFILL("list kos result autofill"),
    MAP_KOS_RESULT("map kos result"),
    CHAT_BUTTON("chat button"),
    PRETEXT("pretext"),
    PROPERTY_DETAIL_PAGE("property detail page"),
    HOMEPAGE("homepage"),
    /**
     * MY_KOS, MY_KOS_PAGE and MY_KOST_RECOMMENDATION each hold different text, so similar names do
     * not mean shared strings.
     */
    MY_KOS("kos saya"),
    KOS_DETAIL("kos detail"),
    HOME_PROMO_NGEBUT("home promo ngebut"),
    PROMO_NGEBUT_KOS_LP("promo ngebut kos lp"),
    HOME_DISCOUNT("home discount"),
    DISCOUNT_POP_UP("discount pop up"),
    USER_PROFILE("user profile"),
    CHAT_PAGE("chat page"),
    STATISTIK_PAGE("statistik page"),
    BOOKING_LIST("booking list"),
    /**
     * Some values are Indonesian text, such as riwayat transaksi here, even though the constant
     * name is English.
     */
    TRANSACTION_HISTORY("riwayat transaksi"),
    MY_KOS_PAGE("my kos page"),
    DRAFT_BOOKING("draft booking"),
    KOS_FILTER("kos filter"),
    VIEW_ALL_DETAIL_RECOMMENDATION("view all detail recommendation"),
    VIEW_ALL_HOME_RECOMMENDATION("view all home recommendation"),
    BOOKING_FORM("booking form"),
    HISTORY_BOOKING("riwayat booking"),
    HISTORY_KOS("riwayat kos"),
    RECENTLY_SEEN("baru dilihat"),
    OTHERS("lain-lain"),
    /**
     * From here on the strings mix snake_case and title case with spaced lowercase.
     */
    ESTIMATION_PRICE("estimation_price"),
    EVER_SEEN_BOOKING_PAGE("pernah_dilihat_booking_page"),
    EVER_SEEN_PAGE("pernah_dilihat_page"),
    /**
     * CHAT_PAGE and CHAT_PAGE_UNDERSCORE differ only by a space versus an underscore, so pick the
     * constant whose exact string is wanted.
     */
    CHAT_PAGE_UNDERSCORE("chat_page"),
    DETAIL_KOS_PAGE("detail_kost_page"),
    DETAIL_APARTMENT_PAGE("detail_apt_page"),
    SEARCH_KOS_PAGE("search_kost_page"),
    SEARCH_APARTMENT_PAGE("search_apt_page"),
    DASHBOARD_GP("Dashboard GP"),
    STATISTIC_MENU("Menu Statistik"),
    DASHBOARD_OWNER("Dashboard owner"),
    MAMIADS_DASHBOARD("PromoAds Dashboard"),
    STATISTIK_ADS("Statistik Iklan"),
    LIST_KOS_RESULT_BOUNDARY("list kos result boundary"),
    DEEPLINK("Deeplink"),
    REGISTRATION("Registrasi"),
    MANAGE_PAGE("Kelola Page"),
    PROPERTY_PROMO_DASHBOARD("Promo Iklan Dashboard"),
    WISHLIST_RECOMMENDATION("wishlist recommendation"),
    BOOKING_CANCELED_RECOMMENDATION("booking canceled recommendation"),
    MY_KOST_RECOMMENDATION("kos saya recommendation"),
    FROM_PLM_CAROUSEL("from plm carousel"),
    GOLDPLUS_UPGRADE_OWNER_DASHBOARD("GP upgrade-Owner Dashboard"),
    GOLDPLUS_UPGRADE_GP_DASHBOARD("GP upgrade-GP dashboard"),
    GOLDPLUS_UPGRADE_KOST_LIST("GP Upgrade-Kos List"),
    KOS_LIST("Kos List"),
    SURVEY_FORM("survey_form"),
    MY_PROPERTY("Properti Saya"),
    MARS_GP_CHATLIST("mars_gp_chatlist"),
    MARS_GP_CHATROOM("mars_gp_chatroom"),
    KOS_CONTRACT_DETAIL("Detail Kontrak Kos"),
    MA_DASHBOARD("MA Dashboard"),
    OWNER_DASHBOARD("Owner Dashboard"),
    JEMPUT_BOLA("Jemput Bola"),
    VOUCHER_LIST_PROPERTY_DETAIL("Voucher List Property Detail"),
    SAMEDAY_SURVEY("sameday survey"),
    CUSTOM_QUESTION_SURVEY("custom question survey"),
    ACCEPT_SURVEY("accept survey"),
    SURVEY_RATING("survey rating")
}
