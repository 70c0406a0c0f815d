/*
 * Passes each split-install session status code to the callback; the state object itself is not
 * passed on.
 */
package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener

class SplitInstallStateListener3(private val callback: (Int?) -> Unit) : SplitInstallStateUpdatedListener {
    override fun onStateUpdate(state: SplitInstallSessionState) {
        val status = state.status()
        callback(status)
    }
}
