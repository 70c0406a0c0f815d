/*
 * Three duration units, day, week and month, each with a key and a capitalized local label.
 */
package com.weldelin.dabang.enums

enum class FineDurationType(val value: String, val localValue: String) {
    DAY("day", "Hari"),
    WEEK("week", "Minggu"),
    MONTH("month", "Bulan")
}
