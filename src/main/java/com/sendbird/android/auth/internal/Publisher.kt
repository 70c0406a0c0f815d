/*
 * Subscription contract implemented by Broadcaster, where listeners are added and removed either
 * by instance or by string key.
 */
package com.sendbird.android.auth.internal

internal interface Publisher<T> {
    fun subscribe(listener: T)
    fun subscribe(key: String, listener: T, isInternal: Boolean = false)
    fun unsubscribe(listener: T): T?
    fun unsubscribe(key: String): T?
    fun clearAllSubscription(clearInternal: Boolean): List<Triple<String, T, Boolean>>
}
