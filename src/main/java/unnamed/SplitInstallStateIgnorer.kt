package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState

// Accepts session state updates without acting on them.
object SplitInstallStateIgnorer : (SplitInstallSessionState) -> Unit {
    /**
     * Updates are dropped on purpose; nothing here reacts to install progress.
     */
    override fun invoke(state: SplitInstallSessionState) {}
}
