/*
 * Runs one of three actions chosen by the type given at construction: type 0 fills a text state
 * from the check-in date with a fixed style and color, type 1 runs the check-in callback, and any
 * other type runs the cancel callback.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.myKos.ui.components.CheckInPersonalizeCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

internal class CheckInPersonalizeBinder : Function1<Any?, Unit> {
    private val type: Int
    private val state: CheckInPersonalizeCV.State

    constructor(state: CheckInPersonalizeCV.State, type: Int) {
        this.state = state
        this.type = type
    }

    override fun invoke(value: Any?) {
        when (this.type) {
            0 -> {
                (value as TextViewCV.State).also {
                    // A null date shows as empty text.
                    val text = this.state.date ?: ""
                    it.text = text
                    it.textStyle = R.style.Title4
                    it.textColor = ColorPalette.TUNDORA
                }
            }

            1 -> {
                value as View
                // Nothing runs when no callback is set.
                state.onCheckIn?.invoke()
            }

            else -> {
                value as View
                state.onCancel?.invoke()
            }
        }
    }
}
