// Stand-in for the Sendbird SDK's internal ApplicationStateHandler: tracks whether the app is in the foreground and tells its listeners; only what the tree's sources call.
package com.sendbird.android.auth

import com.sendbird.android.auth.internal.Broadcaster

internal class ApplicationStateHandler {
    private val broadcaster = Broadcaster<ApplicationStateListener>()

    @Volatile
    private var active = false

    fun isActive(): Boolean = active

    fun subscribe(listener: ApplicationStateListener) = broadcaster.subscribe(listener)

    fun unsubscribe(listener: ApplicationStateListener) = broadcaster.unsubscribe(listener)

    fun onActivityResumedInternal() {
        if (active) return
        active = true
        broadcaster.broadcast { it.onEnterForeground() }
    }
}
