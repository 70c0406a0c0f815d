/*
 * Lists the screens and features a redirection can come from, each with a source string, and makes
 * the enum Parcelable so a constant can be put in a Bundle or Intent. Writing stores only the
 * constant's name, and reading looks that name up again with valueOf, so the source strings never
 * enter the parcel. A constant read back is always the same singleton instance that was written.
 */
package com.weldelin.dabang.enums

import android.os.Parcel
import android.os.Parcelable

enum class RedirectionSourceEnum(val source: String) : Parcelable {
    PROPERTY_RECOMMENDATION("property recommendation"),
    BOOKING_CANCELED_RECOMMENDATION("booking canceled recommendation"),
    CHAT("chat"),
    NOTIFICATION("notification"),
    ZERO_RESULT("zero result"),
    HOME_RECOMMENDATION("home recommendation"),
    HOME_PROMO_RECOMMENDATION("home promo recommendation"),
    LP_PROMO_KOS("lp promo kos"),
    WISHLIST_FAVORIT("wishlist favorit"),
    SEEN_KOS("seen kos"),
    LIST_KOS_RESULT("list kos result"),
    MAP_KOS_RESULT("map kos result"),
    CHAT_BUTTON("chat button"),
    PRETEXT("pretext"),
    PROPERTY_DETAIL_PAGE("property detail page"),
    HOMEPAGE("homepage"),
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
    ESTIMATION_PRICE("estimation_price"),
    EVER_SEEN_BOOKING_PAGE("pernah_dilihat_booking_page"),
    EVER_SEEN_PAGE("pernah_dilihat_page"),
    /**
     * Its source string uses an underscore where CHAT_PAGE uses a space, so the two values never
     * compare equal.
     */
    CHAT_PAGE_UNDERSCORE("chat_page"),
    DETAIL_KOS_PAGE("detail_kost_page"),
    DETAIL_APARTMENT_PAGE("detail_apt_page"),
    SEARCH_KOS_PAGE("search_kost_page"),
    SEARCH_APARTMENT_PAGE("search_apt_page"),
    DASHBOARD_GP("Dashboard GP"),
    STATISTIC_MENU("Menu Statistik"),
    DASHBOARD_OWNER("Dashboard owner"),
    LIST_KOS_RESULT_BOUNDARY("list kos result boundary");

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, not source, so renaming a constant breaks reading any parcel
     * written under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RedirectionSourceEnum> {
        override fun createFromParcel(source: Parcel): RedirectionSourceEnum {
            // valueOf throws IllegalArgumentException when the name matches no constant, and the
            // !! throws when the string read is null.
            return valueOf(source.readString()!!)
        }

        /**
         * Required by Parcelable.Creator; the array comes back filled with nulls.
         */
        override fun newArray(size: Int): Array<RedirectionSourceEnum?> = arrayOfNulls(size)
    }
}
