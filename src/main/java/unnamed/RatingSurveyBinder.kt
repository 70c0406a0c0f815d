/*
 * Fills one component state of a rating survey card from the shared survey state, picking the
 * target by kind. Kinds 0 and 1 style title and description text, kind 2 configures the small
 * primary button, and the button's click handler is a new binder of kind 3 over the same state.
 * The argument must match the kind's expected type, otherwise the cast throws.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.component.RatingSurveyInfoCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// kind selects what is bound: 0 title, 1 description, 2 primary button, else the button's click
internal class RatingSurveyBinder(
    private val state: RatingSurveyInfoCV.State,
    private val kind: Int,
): (Any?) -> Unit{
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val titleState = o as TextViewCV.State
                titleState.text = state.titleText
                titleState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label1
                titleState.textColor = ColorPalette.MINE_SHAFT
                titleState.componentPadding = Rectangle(Spacing.x8, Spacing.x8)
            }
            1 -> {
                val descriptionState = o as TextViewCV.State
                descriptionState.text = state.descriptionText
                descriptionState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4Italic
                descriptionState.textColor = ColorPalette.EMPEROR
                descriptionState.componentPadding = Rectangle(Spacing.x8, bottom = Spacing.x8)
            }
            2 -> {
                val buttonState = o as ButtonCV.State
                buttonState.buttonText = state.buttonPrimaryText
                buttonState.buttonSize = ButtonCV.ButtonSize.SMALL
                buttonState.componentMargin = Rectangle(Spacing.x4, Spacing.x8, Spacing.x8)
                buttonState.componentPadding = Rectangle(Spacing.x8)
                // Kind 3 falls to the else branch, so a click runs the survey's primary listener.
                buttonState.onClickListener = RatingSurveyBinder(state, 3)
            }
            else -> {
                // The cast only checks that the clicked object is a View and throws otherwise.
                o as View
                // When no primary listener is set, the click does nothing.
                state.primaryClickListener?.invoke()
            }
        }
    }
}
