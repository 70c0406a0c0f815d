// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.global

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

object GlobalState {

    /** Whether the app process has a started activity. */
    fun isForeground(): Boolean =
        try {
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        } catch (t: Throwable) {
            false
        }
}
