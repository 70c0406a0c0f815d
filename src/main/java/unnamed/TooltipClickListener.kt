/*
 * Acts for the buttons of a paged TooltipCV, with idx choosing the behaviour. Each binding case
 * attaches a new listener for its matching click case: 0 goes with 3 (back), 1 with 2 (next), 4
 * with 5 (single next). Click cases move pageIndex and call bindPages, or at the ends remove the
 * tooltip or call the single-next callback. All page state lives in the TooltipCV, so every
 * instance shares it.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

// Cases 0, 1 and 4 bind a ButtonCV.State; the other cases handle a click on a view
internal class TooltipClickListener(val tooltipCV: TooltipCV, val idx: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (idx) {
            // Back button: the text is action_skip on the first page and action_before on later
            // pages.
            0 -> with(tooltipCV) {
                val buttonState = it as ButtonCV.State
                buttonState.buttonText =
                    activity.run { if (pageIndex == 0) getString(R.string.action_skip) else getString(R.string.action_before) }
                buttonState.onClickListener =
                    TooltipClickListener(tooltipCV, 3)
            }

            1 -> with(tooltipCV) {
                val buttonState = it as ButtonCV.State
                buttonState.buttonText = nextButtonText()
                // With 3 messages, pageIndex 2 gives PRIMARY, and pages 0 and 1 give
                // NAKED_PRIMARY.
                buttonState.buttonType =
                    if (pageIndex == state.messageList.size - 1) ButtonCV.ButtonType.PRIMARY else ButtonCV.ButtonType.NAKED_PRIMARY
                buttonState.onClickListener = TooltipClickListener(tooltipCV, 2)
            }

            2 -> with(tooltipCV) {
                // This bound uses indicatorIcons.size, not messageList.size: with 4 icons,
                // pageIndex 3 removes the tooltip.
                if (pageIndex < indicatorIcons.size - 1) {
                    // bindPages runs after the index change so it sees the new page.
                    pageIndex++
                    bindPages()
                } else {
                    removeTooltip()
                }
            }

            3 -> with(tooltipCV) {
                // On the first page, back closes the tooltip instead of going to page -1.
                if (pageIndex == 0) {
                    removeTooltip()
                } else {
                    pageIndex--
                    bindPages()
                }
            }

            4 -> with(tooltipCV) {
                val buttonState = it as ButtonCV.State
                buttonState.buttonText = nextButtonText()
                buttonState.buttonType = state.nextButtonType
                buttonState.onClickListener =
                    TooltipClickListener(tooltipCV, 5)
            }

            5 -> with(tooltipCV) {
                // On the last page, pageIndex stays put, and if onSingleNextButtonClick is null,
                // nothing happens.
                if (pageIndex < state.messageList.size - 1) {
                    pageIndex++
                    bindPages()
                } else {
                    state.onSingleNextButtonClick?.invoke()
                }
            }

            else -> tooltipCV.removeTooltip()
        }
    }
}
