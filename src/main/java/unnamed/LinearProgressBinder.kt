package unnamed

import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV

/**
 * Progress bar of the MamiPrime registration steps (type 25): shows the given percentage.
 */
class LinearProgressBinder(private val progress: Int, private val type: Int) : (LinearProgressCV.State) -> Unit {

    override fun invoke(state: LinearProgressCV.State) {
        state.progressValue = progress
    }
}
