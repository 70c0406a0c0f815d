/*
 * Configures components of the selected kost card, with caseId choosing the branch. Case 0 fills a
 * label state with the available room count in a rainbow white style. Every other id sets up a
 * naked tertiary change button. The kost state is captured at construction, so its values are read
 * only when invoke runs.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.ui.components.SelectedKostCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class SelectedKostCallback(
    private val selectedKostCV: SelectedKostCV,
    private val kostState: SelectedKostCV.State,
    private val caseId: Int,
) : (@ParameterName(name = "it") Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                (it as LabelCV.State).apply {
                    labelText = selectedKostCV.context.getString(
                        R.string.msg_total_available_room,
                        kostState.availableRoom?.toString()
                    )
                    labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
                }
            }

            else -> {
                (it as ButtonCV.State).apply {
                    buttonText = selectedKostCV.context.getString(R.string.action_change)
                    buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                    // Click handling goes to SelectedKostClickListener, which receives the same
                    // kost state and id 1.
                    onClickListener = SelectedKostClickListener(
                        kostState,
                        1
                    )
                }
            }
        }
    }
}
