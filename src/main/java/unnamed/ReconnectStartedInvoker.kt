/*
 * Calls onReconnectStarted on whichever auth connection handler it is given.
 */
package unnamed

import com.sendbird.android.auth.handler.AuthConnectionHandler

object ReconnectStartedInvoker : (AuthConnectionHandler) -> Unit {
	public override operator fun invoke(p1: AuthConnectionHandler) {
		p1.onReconnectStarted();
	}
}
