/*
 * Gives callers one shared, stateless callback for split install session states, and its body does
 * nothing.
 */
package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState

class SplitInstallStateLambda() : Function1<SplitInstallSessionState, Unit> {
    override fun invoke(p1: SplitInstallSessionState) {
        // Session state updates are ignored.
    }

    companion object {
        val instance = SplitInstallStateLambda()
    }
}
