// Stand-in for the Sendbird SDK's internal device timestamp: the device clock in milliseconds; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

internal fun getDeviceTimestamp(): Long = System.currentTimeMillis()

@get:JvmName("deviceTimestampValue")
internal val deviceTimestamp: Long
    get() = System.currentTimeMillis()
