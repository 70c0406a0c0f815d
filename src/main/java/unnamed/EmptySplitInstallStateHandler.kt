package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState

/**
 * Handler for split install session state updates that does nothing.
 */
object EmptySplitInstallStateHandler : (SplitInstallSessionState) -> Unit {
    /**
     * Ignores every state, including failures, so callers get no progress or error signal.
     */
    override fun invoke(p1: SplitInstallSessionState) {}
}
