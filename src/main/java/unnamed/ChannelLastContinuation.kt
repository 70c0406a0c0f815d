/*
 * Drains the channel to its end and returns the element received last, throwing when none arrived.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun <E> ReceiveChannel<E>.last(): E {
    var last: E? = null
    // A separate flag marks emptiness, because a null element is a legal last value when E is
    // nullable.
    var found = false
    for (element in this) {
        last = element
        found = true
    }
    if (!found) throw NoSuchElementException("ReceiveChannel is empty.")
    @Suppress("UNCHECKED_CAST")
    return last as E
}
