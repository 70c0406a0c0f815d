// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.utils

/** A value read and written under a lock. */
class SynchronizedData<T>(private var value: T) {

    @Synchronized
    fun get(): T = value

    @Synchronized
    fun set(newValue: T) {
        value = newValue
    }
}
