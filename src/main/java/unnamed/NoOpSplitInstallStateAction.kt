/*
 * Provides one shared listener for split-install session states that ignores every state it
 * receives.
 */
package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState

class NoOpSplitInstallStateAction: (SplitInstallSessionState) -> Unit {
    override fun invoke(it: SplitInstallSessionState) = Unit
    companion object {
        val NO_OP = NoOpSplitInstallStateAction()
    }
}
