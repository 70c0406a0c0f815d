package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState

/**
 * Listener that ignores every session state update.
 */
object SplitInstallStateListener : (SplitInstallSessionState) -> Unit {
    override fun invoke(it: SplitInstallSessionState) {}
}
