/*
 * Configures the parts of a task-performance suggestion item from one shared state, whose
 * suggestionModel supplies all texts. One role styles and fills the title and subtitle of a
 * two-row list item. Another sets up a small primary button labelled with the suggestion's
 * call-to-action and installs a mode-2 binder as its click listener. That click binder forwards
 * the click to the state's action listener. A null suggestionModel leaves the texts null instead
 * of failing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.pprs.ui.components.ItemTaskPerformanceCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// mode 0 binds the suggestion list item, 1 the action button, any other handles the button click
internal class TaskPerformanceBinder(
    private val taskState: ItemTaskPerformanceCV.State,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(target: Any) {
        when (mode) {
            0 -> {
                val itemNoTaskPerformanceCV = target as ListItemTwoRowCV.State
                itemNoTaskPerformanceCV.apply {
                    // New text states are assigned before the texts are set, so styling from any
                    // earlier bind is replaced, not merged.
                    itemNoTaskPerformanceCV.titleCVState =
                        TextViewCV.State().apply {
                            textColor = ColorPalette.MINE_SHAFT
                            textStyle = R.style.Body3
                            maxLines = 2
                        }

                    itemNoTaskPerformanceCV.subtitleCVState =
                        TextViewCV.State().apply {
                            textColor = ColorPalette.TUNDORA
                            textStyle = R.style.Label4
                            lineSpacing = Spacing.x4.value.toFloat()
                        }

                    titleText = taskState.suggestionModel?.title
                    marginTitleText = Rectangle(Spacing.x0)
                    subtitleText = taskState.suggestionModel?.description
                    marginSubTitleText = Rectangle(Spacing.x0)
                }
            }

            1 -> {
                val ctaListItemTwoRowCV = target as ButtonCV.State
                ctaListItemTwoRowCV.apply {
                    buttonText = taskState.suggestionModel?.ctaTarget
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.SMALL
                    // The click binder keeps this same taskState, so the action listener is read
                    // from the state only when the click happens.
                    onClickListener = TaskPerformanceBinder(taskState, 2)
                }
            }

            else -> {
                // The cast only requires the click target to be a View; the view itself is not
                // used.
                target as View
                taskState.onActionButtonClickListener.invoke()
            }
        }
    }
}
