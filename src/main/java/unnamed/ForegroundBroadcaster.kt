/*
 * Tells an ApplicationStateListener that the app entered the foreground by calling
 * onEnterForeground. It holds no state, so the arity-one INSTANCE can be shared.
 */
package unnamed

import com.sendbird.android.auth.ApplicationStateListener
import kotlin.jvm.internal.Lambda

class ForegroundBroadcaster(arity: Int) : Lambda<Unit>(arity), Function1<ApplicationStateListener, Unit> {

    override fun invoke(listener: ApplicationStateListener) {
        listener.onEnterForeground()
    }

    companion object {
        @JvmField
        val INSTANCE = ForegroundBroadcaster(1)
    }
}
