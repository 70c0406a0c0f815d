/*
 * Holds a snooze setting: an on flag with start and end timestamps stored as Long values.
 */
package com.sendbird.android.auth.result

internal data class SnoozePeriodResult(
    val isSnoozeOn: Boolean,
    val startTs: Long,
    val endTs: Long,
)
