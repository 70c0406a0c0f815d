/*
 * Describes each rent period by a key, a count and a unit word; QUARTERLY, for instance, has
 * counter 3 with suffix bulan.
 */
package com.weldelin.dabang.feature.managecontract.enums

enum class RentCountEnum(val key: String, val counter: Int, val suffix: String) {
    DAY("day",1,"hari"),
    WEEK("week",1,"minggu"),
    MONTH("month",1,"bulan"),
    QUARTERLY("3_month",3,"bulan"),
    SEMIANNUALLY("6_month",6,"bulan"),
    YEARLY("year",1,"tahun")
}
