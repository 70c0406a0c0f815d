package unnamed

import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity

/**
 * State of a one-button modal on the owner dashboard (e.g. "no active kos"): heading, content and
 * a main button that runs the given action; the modal closes after the tap.
 */
class DashboardComponentStateInit(
    private val heading: String,
    private val content: String,
    private val mainCTATitle: String,
    private val activity: DashboardOwnerActivity,
    private val action: () -> Any
) : (DefaultModalCV.State) -> Unit {

    override fun invoke(state: DefaultModalCV.State) {
        state.title = heading
        state.subtitle = content
        state.rightButtonText = mainCTATitle
        state.rightButtonOnClickListener = { action() }
    }
}
