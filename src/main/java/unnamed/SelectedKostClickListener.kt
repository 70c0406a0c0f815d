package unnamed

import android.view.View
import com.weldelin.dabang.feature.broadcastChat.ui.components.SelectedKostCV

/**
 * The selected kos card's change button (SelectedKostCallback, case 1): a click runs the state's
 * change-kos listener. Written from its one caller.
 */
class SelectedKostClickListener(
    private val kostState: SelectedKostCV.State,
    private val caseId: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        kostState.onChangeKostListener?.invoke()
    }
}
