/*
 * Pairs each constant with a fixed text value, mostly Indonesian labels, for example BUY_PACKAGE
 * carrying "Beli Paket".
 */
package com.weldelin.dabang.feature.broadcastChat.enums

enum class BroadcastChatTrackerValue(val value: String) {
    GOLDPLUS_1("goldplus 1"),
    GOLDPLUS_2("goldplus 2"),
    NON_GP("non goldplus"),

    BUY_PACKAGE("Beli Paket"),
    APPLY_CHANGE_PACKAGE("Ajukan Ganti Paket"),
    VIEW_INVOICE("Lihat Invoice"),

    BUY_PACKAGE_GP2("Beli Paket GP2"),
    CHANGE_PACKAGE_GP2("Ganti Paket GP2"),
    GP2_UNPAID_INVOICE("GP2 Unpaid Invoice"),

    DONE("Selesai"),

    ENTER("Masuk"),
    CHANGE("Ubah"),

    BACK("Back"),

    BACK_INDO("kembali"),
    /**
     * NULL carries the literal text "Null", not a Kotlin null.
     */
    NULL("Null")
}
