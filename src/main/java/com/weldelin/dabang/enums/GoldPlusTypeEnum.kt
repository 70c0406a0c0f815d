/*
 * Maps each tier constant to its short code, gp1 through gp3.
 */
package com.weldelin.dabang.enums

enum class GoldPlusTypeEnum(val code: String) {
    GOLD_PLUS_1("gp1"),
    GOLD_PLUS_2("gp2"),
    GOLD_PLUS_3("gp3")
}
