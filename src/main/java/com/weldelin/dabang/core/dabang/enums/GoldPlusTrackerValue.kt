/*
 * Pairs each constant with a fixed label string; NULL carries the literal text Null, not a null
 * value.
 */
package com.weldelin.dabang.core.dabang.enums

enum class GoldPlusTrackerValue(val value: String) {
    PROMOTION_FEATURE("Fitur Promosi"),
    CHAT_PAGE("Halaman Chat"),
    GOLDPLUS_1("goldplus 1"),
    GOLDPLUS_2("goldplus 2"),
    NON_GP("non goldplus"),
    ADD_KOST("Tambah Kos"),
    LATER("Nanti saja"),
    NULL("Null"),
    BUY_PACKAGE_GP2("Beli paket GoldPlus 2"),
    CLOSE("close"),
}
