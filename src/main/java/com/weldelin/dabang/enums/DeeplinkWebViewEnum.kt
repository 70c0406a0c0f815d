/*
 * Holds web URLs for each page type. ROOM and KOST end with a slash, while SEARCH and BOOKING do
 * not.
 */
package com.weldelin.dabang.enums

enum class DeeplinkWebViewEnum(val value: String) {
    SEARCH("https://rentapp.example/cari"),
    ROOM("https://rentapp.example/room/"),
    KOST("https://rentapp.example/kost/"),
    BOOKING("https://rentapp.example/booking")
}
