package com.sendbird.android.internal.utils

import com.sendbird.android.auth.internal.Broadcaster

/**
 * A [Broadcaster] with optional thread handling.
 *
 * @param runOnThreadOption If `true`, each listener is invoked through [runOnThreadOption]; if `false`, listeners are invoked directly on the caller thread.
 */
internal class ThreadOptionBroadcaster<T : Any>(private val runOnThreadOption: Boolean) :
    Broadcaster<T>() {

    /**
     * The listener list is copied under the lock and then iterated outside it, so a listener may
     * add or remove listeners during a broadcast without a concurrent modification error or
     * holding the lock while it runs.
     */
    override fun broadcast(block: (listener: T) -> Unit) {
        synchronized(getListeners()) {
            getListeners().values.toList()
        }
            .forEach { holder ->
                if (runOnThreadOption) {
                    // Delivery goes through runOnThreadOption instead of running on the caller
                    // thread.
                    holder.listener.runOnThreadOption { block(it) }
                } else {
                    block(holder.listener)
                }
            }
    }
}
