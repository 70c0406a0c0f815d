/*
 * Wraps a Long count as a Time in milliseconds; instances order by that raw count, so
 * Milliseconds(5) < Milliseconds(7).
 */
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.TimeUnit

@JvmInline
internal value class Milliseconds(
    override val value: Long,
) : Time {
    override val timeUnit: TimeUnit
        get() = TimeUnit.MILLISECONDS

    operator fun compareTo(other: Milliseconds): Int = value.compareTo(other.value)
}
