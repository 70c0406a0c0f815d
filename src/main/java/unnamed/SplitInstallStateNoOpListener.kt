/*
 * Provides a single shared split-install state listener that accepts every session state and does
 * nothing.
 */
package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState

object SplitInstallStateNoOpListener : (SplitInstallSessionState) -> Unit {
    override fun invoke(state: SplitInstallSessionState) {
        // State updates are deliberately ignored
    }
}
