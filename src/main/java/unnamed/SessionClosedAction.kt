/*
 * Shared stateless action that calls onSessionClosed on each SessionHandler it is given.
 */
package unnamed

import com.sendbird.android.handler.SessionHandler

import kotlin.jvm.internal.Lambda

class SessionClosedAction(arity: Int) : Lambda<Unit>(arity), (SessionHandler) -> Unit {

    override fun invoke(it: SessionHandler) {
        it.onSessionClosed()
    }

    companion object {
        @JvmField
        val INSTANCE = SessionClosedAction(1)
    }
}
