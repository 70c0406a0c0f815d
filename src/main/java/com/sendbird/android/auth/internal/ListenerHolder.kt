/*
 * Pairs a listener with the flag that lets Broadcaster keep it during a partial clear.
 */
package com.sendbird.android.auth.internal

internal data class ListenerHolder<out T>(
    val listener: T,
    val isInternal: Boolean
)
