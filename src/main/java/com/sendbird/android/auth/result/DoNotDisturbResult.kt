/*
 * Carries a do-not-disturb setting: an on flag, start and end hour and minute, and an optional
 * timezone.
 */
package com.sendbird.android.auth.result

internal data class DoNotDisturbResult(
    val isDoNotDisturbOn: Boolean,
    val startHour: Int,
    val startMin: Int,
    val endHour: Int,
    val endMin: Int,
    val timezone: String?
)
