/*
 * Pairs each kos provision key with its local label.
 */
package com.weldelin.dabang.feature.bookingstaysetting.enums

enum class KosProvisionEnum(val key: String, val value: String) {
    WEEKLY("weekly", "mingguan"),
    MONTHLY("monthly", "bulanan"),
    QUARTERLY("quarterly", "3 bulanan"),
    SEMIANNUALLY("semiannually", "6 bulanan"),
    YEARLY("yearly", "tahunan"),
    /**
     * These two keys are not period names like the five above.
     */
    NEAREST("nearest", "terdekat"),
    FURTHEST("furthest", "terjauh")
}
