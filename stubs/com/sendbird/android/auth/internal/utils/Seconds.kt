// Stand-in for the Sendbird SDK's internal Seconds: an amount of time in seconds; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.TimeUnit

@JvmInline
internal value class Seconds(override val value: Long) : Time {
    override val timeUnit: TimeUnit
        get() = TimeUnit.SECONDS
}
