/*
 * Copies the stored label text and style into a LabelCV.State each time it is invoked; every value
 * of kind leads to the same two assignments.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.text.LabelCV

class LabelBinder(private val labelText: String, private val labelStyle: LabelCV.LabelStyle, private val kind: Int) : Function1<LabelCV.State, Unit> {
    override fun invoke(state: LabelCV.State) {
        when (kind) {
            0 -> {
                state.labelText = labelText
                state.labelStyle = labelStyle
            }
            else -> {
                state.labelText = labelText
                state.labelStyle = labelStyle
            }
        }
    }
}
