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

/** Puts [value] under [key] when [predicate] holds. */
internal fun <K, V> MutableMap<K, V>.putIf(key: K, value: V, predicate: () -> Boolean) {
    if (predicate()) put(key, value)
}

/** A new id for a request that waits for its ack (a random UUID). */
internal fun generateRequestId(): String = java.util.UUID.randomUUID().toString()

/** Removes the first element that [predicate] matches; true when one was removed. */
internal fun <T> MutableIterable<T>.remove(predicate: (T) -> Boolean): Boolean {
    val iterator = iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) {
            iterator.remove()
            return true
        }
    }
    return false
}
