package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState

/**
 * Listener that ignores split install session updates.
 */
object SplitInstallStateIgnorer2 : (SplitInstallSessionState) -> Unit {
    /**
     * Every state is dropped, including failures.
     */
    override fun invoke(state: SplitInstallSessionState) {
    }
}
