/*
 * Configures the state of a child component of the encourage-performance component, with the child
 * chosen by actionId. The argument must be the state type for that id, or the cast throws.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.feature.pprs.ui.components.EncouragePerformanceCV
import com.weldelin.dabang.feature.pprs.ui.components.ItemTaskPerformanceCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class EncouragePerformanceBinder(
    private val cv: EncouragePerformanceCV,
    private val state: EncouragePerformanceCV.State,
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionId) {
            // Id 0 fills a task item's state. Its action button forwards to the suggestion
            // listener of the captured state, and the suggestion model is read from the
            // component's current state.
            0 -> (p1 as ItemTaskPerformanceCV.State).apply {
                onActionButtonClickListener = { state.suggestionButtonOnClickListener() }
                suggestionModel = cv.state.suggestionModel
            }
            else -> (p1 as ButtonCV.State).apply {
                // The text stays null when the component has no context.
                buttonText = cv.context?.getString(R.string.product_recommendation)
                buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
                buttonSize = ButtonCV.ButtonSize.SMALL
                drawablePosition = ButtonCV.DrawablePosition.RIGHT
                buttonDrawable = BasicIcon.CHEVRON_DOWN
                onClickListener = { state.actionButtonOnClickListener() }
            }
        }
    }
}
