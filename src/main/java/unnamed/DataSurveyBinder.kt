/*
 * Callback for a data survey component, chosen by action code: 0 styles a text state as the
 * survey's error text in rose madder Body2, and any other code runs the right button listener.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.DataSurveyCV

class DataSurveyBinder(private val value: DataSurveyCV.State, private val action: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (action) {
            0 -> {
                val state = obj as TextViewCV.State
                state.text = value.errorText
                state.textColor = ColorPalette.ROSE_MADDER
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            }
            else -> {
                // When no listener is set, nothing happens.
                val invoke = value.rightButtonClickListener ?: return
                invoke()
            }
        }
    }
}
