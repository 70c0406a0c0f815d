/*
 * Fixed string values for event parameters; some are short codes such as "p1" or "hpg", so the
 * literal, not the constant name, is what is carried.
 */
package com.weldelin.dabang.lib.core.tracker.data

object ParameterEventValue {
    const val NO_HP = "no hp"
    const val APPLE = "apple"
    const val EMAIL = "email"
    const val GOOGLE = "google"
    const val FACEBOOK = "facebook"
    const val PROPERTY_LEVEL_PILAR_1 = "p1"
    const val PROPERTY_LEVEL_PILAR_2 = "p2"
    const val ADD = "add"
    const val REMOVE = "remove"
    const val SHORT_HOMEPAGE="hpg"
    const val SHORT_RIWAYAT_TRANSAKSI="rwyttrx"
}
