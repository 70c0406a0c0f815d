// Stand-in for the Sendbird Chat SDK (not served by any registry): small helpers that the in-tree SDK
// utility files use and the tree does not hold (a map put that skips nulls, the JSON media type of
// request bodies, and the time amount that Milliseconds.kt implements).
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Puts [value] under [key] unless it is null. */
internal fun <K, V> MutableMap<K, V>.putIfNonNull(key: K, value: V?) {
    if (value != null) put(key, value)
}

internal val MIME_JSON: MediaType = "application/json; charset=utf-8".toMediaType()

/** An amount of time in [timeUnit]. */
internal interface Time {
    val value: Long
    val timeUnit: TimeUnit
}
