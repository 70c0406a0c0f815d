package com.weldelin.dabang.core.dabang.enums

/**
 * Codes match the gp1 and gp2 keys in GoldPlusStatusEnum.
 */
enum class GoldPlusTypeEnum(val code: String) {
    GOLD_PLUS_1("gp1"),
    GOLD_PLUS_2("gp2"),
    GOLD_PLUS_3("gp3"),
    /** A bundling that holds both gp1 and gp2 packages. */
    BOTH("both")
}
