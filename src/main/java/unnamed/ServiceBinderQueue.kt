/*
 * Acts as a ServiceConnection that passes the bound service's IBinder to one waiting caller.
 * onServiceConnected puts non-null binders into a blocking queue. getBinder then takes one binder,
 * blocking until it arrives.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean

class ServiceBinderQueue : ServiceConnection {
    @JvmField
    val binderConsumed = AtomicBoolean(false)

    @JvmField
    val binderQueue = LinkedBlockingDeque<IBinder>()

    @Throws(InterruptedException::class)
    fun getBinder(): IBinder {
        // compareAndSet(false, true) tests and sets the flag in one step.
        if (!binderConsumed.compareAndSet(false, true)) {
            throw IllegalStateException("Binder already consumed")
        }
        // Blocks until onServiceConnected queues a binder. If the thread is interrupted,
        // InterruptedException propagates to the caller.
        return binderQueue.take()
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A null binder is ignored, so a waiting getBinder keeps blocking.
        if (binder != null) {
            try {
                binderQueue.put(binder)
            } catch (e: InterruptedException) {
                // interrupted while queuing; the binder is dropped
            }
        }
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
    }
}
