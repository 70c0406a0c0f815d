// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.logger

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.logging.RemoteLog

/**
 * Buffers log records of instance [b] in [c]; [d] counts records since the last hand-over and [e]
 * is the lock for both.
 */
class RemoteLogAdapter(@JvmField val a: Context, @JvmField val b: SdkInstance) {

    @JvmField
    val c: MutableList<RemoteLog> = ArrayList()

    @JvmField
    var d: Int = 0

    @JvmField
    val e: Any = Any()

    /** Hands the buffered records to the repository (which sends nothing) and empties the buffer. */
    fun a() {
        synchronized(e) {
            val logs = ArrayList(c)
            c.clear()
            d = 0
            CoreInstanceProvider.getRepositoryForInstance(a, b).syncLogs(logs)
        }
    }
}
