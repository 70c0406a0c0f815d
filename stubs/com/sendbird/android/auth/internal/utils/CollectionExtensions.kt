// Stand-in for the Sendbird SDK's internal collection helper: takes a copy of a collection and empties it; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

/** A copy of the elements, taken and cleared under the collection's lock. */
internal fun <T> MutableCollection<T>.copyAndClear(): List<T> = synchronized(this) {
    toList().also { clear() }
}
