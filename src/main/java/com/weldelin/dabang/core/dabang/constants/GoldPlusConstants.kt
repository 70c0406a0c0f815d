/*
 * Maps the three GoldPlus package codes to display names and to tracker labels, with a fallback
 * for every other code. Both lookups branch on the same code constants, so a new tier needs a
 * branch in each.
 */
package com.weldelin.dabang.core.dabang.constants

object GoldPlusConstants {

    /**
     * Null and unknown codes both give the dash; for example "gp4" returns "-".
     */
    fun getPackageNameByCode(code: String?): String {
        return when (code) {
            GOLD_PLUS_1_CODE -> GOLD_PLUS_1_NAME
            GOLD_PLUS_2_CODE -> GOLD_PLUS_2_NAME
            GOLD_PLUS_3_CODE -> GOLD_PLUS_3_NAME
            else -> "-"
        }
    }

    /**
     * A null code returns "non goldplus", the same as any unrecognised code.
     */
    fun getTrackerValueByCode(code: String?): String {
        return when (code) {
            GOLD_PLUS_1_CODE -> GOLD_PLUS_1_TRACKER
            GOLD_PLUS_2_CODE -> GOLD_PLUS_2_TRACKER
            GOLD_PLUS_3_CODE -> GOLD_PLUS_3_TRACKER
            else -> "non goldplus"
        }
    }

    const val GOLD_PLUS_1_CODE = "gp1"
    const val GOLD_PLUS_1_NAME = "GoldPlus 1"
    const val GOLD_PLUS_1_TRACKER = "goldplus 1"

    const val GOLD_PLUS_2_CODE = "gp2"
    const val GOLD_PLUS_2_NAME = "GoldPlus 2"
    const val GOLD_PLUS_2_TRACKER = "goldplus 2"

    const val GOLD_PLUS_3_CODE = "gp3"
    const val GOLD_PLUS_3_NAME = "GoldPlus 3"
    const val GOLD_PLUS_3_TRACKER = "goldplus 3"

    const val BUY_PACKAGE_GP2 = "Beli paket GoldPlus 2"
}
