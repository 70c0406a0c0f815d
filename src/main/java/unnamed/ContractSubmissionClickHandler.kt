/*
 * Sends a click on a contract submission item to the state's onClick, which is read at click time,
 * so a callback set after the handler is built still receives it; while it is null, a click does
 * nothing.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.feature.base.ui.views.ContractSubmissionItemCV

// Passes the registration id to the state's click callback, with action 1 for type 0 and action 2 otherwise
class ContractSubmissionClickHandler(
    private val state: ContractSubmissionItemCV.State,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                val onClick = state.onClick
                if (onClick != null) {
                    val id = state.registrationId
                    // A missing registration id is sent as 0.
                    onClick.invoke(id ?: 0, 1)
                }
            }
            else -> {
                val onClick2 = state.onClick
                if (onClick2 != null) {
                    val id2 = state.registrationId
                    onClick2.invoke(id2 ?: 0, 2)
                }
            }
        }
    }
}
