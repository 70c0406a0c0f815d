/*
 * Fills either a two-row list item state or a button state for a performance card. Strings come
 * from the card's context, and the interval comes from the captured state. Both modes install a
 * MetricsPerformanceClickHandler built from that same state. The list mode attaches the handler to
 * the whole card, and the button mode attaches it to the button's own listener.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.pprs.ui.components.MetricsPerformanceCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV

/**
 * Maps MetricsPerformanceCV.State into view bindings.
 * The [mode] property defines which subview binding to apply:
 * - `0` for [ListItemTwoRowCV]
 * - any other value for [ButtonCV]
 */
class PerformanceCardBinder(
    private val card: MetricsPerformanceCV,
    private val state: MetricsPerformanceCV.State,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(bindingInput: Any?) {
        when (mode) {
            0 -> {
                val listItem = bindingInput as ListItemTwoRowCV.State
                // If the card has no context, both the title and subtitle texts become null
                // instead of the call failing.
                listItem.titleText =
                    card.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.youre_performance)
                listItem.subtitleText =
                    card.context?.getString(
                        com.weldelin.dabang.lib.core.ui.R.string.in_last_few_format_days,
                        state.performanceInterval.or0()
                    )
                listItem.marginTitleText = Rectangle(Spacing.x0)
                listItem.marginSubTitleText = Rectangle(Spacing.x0)
                listItem.subtitleIcon = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.INFORMATION
                    imageSize = IconSize.SMALL
                    imageTint = ColorPalette.TUNDORA
                }

                // The card-level click uses handler case 1 and the button branch uses 3, so one
                // handler type can tell the two entry points apart.
                card.setOnClickListener(
                    MetricsPerformanceClickHandler(
                        state,
                        1
                    )
                )
            }
            else -> {
                // Any mode other than 0 assumes a button state, so an input of another type throws
                // ClassCastException here.
                val button = bindingInput as ButtonCV.State
                // MATCH_PARENT makes the button stretch across its parent's full width.
                button.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                button.buttonText =
                    card.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.see_youre_performance)
                button.buttonType = ButtonCV.ButtonType.SECONDARY
                button.buttonSize = ButtonCV.ButtonSize.SMALL
                button.onClickListener = (
                    MetricsPerformanceClickHandler(
                        state,
                        3
                    )
                )
            }
        }
    }
}
