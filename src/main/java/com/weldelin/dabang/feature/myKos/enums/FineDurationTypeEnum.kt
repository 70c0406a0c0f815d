/*
 * Pairs each fine duration unit key with its Indonesian unit word.
 */
package com.weldelin.dabang.feature.myKos.enums

enum class FineDurationTypeEnum(val key:String, val localText: String) {
    DAY("day","hari"),
    WEEK("week","minggu"),
    MONTH("month","bulan"),
    YEAR("year","tahun")
}
