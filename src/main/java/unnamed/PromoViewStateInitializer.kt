/*
 * Shared initializer for several promo views, where lambdaIndex picks which state type is
 * configured from the same text. Indices 0 to 2 style a KosPromoCV, AlertCV or TextViewCV state
 * and return Unit; any other index treats the argument as an index range and returns that slice of
 * text. The caller must pass the state type matching the index, or the cast throws.
 */
package unnamed

import android.view.Gravity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.KosPromoCV

private class PromoViewStateInitializer(
    private val text: CharSequence?,
    private val lambdaIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (lambdaIndex) {
            0 -> {
                val kosPromoState = state as KosPromoCV.State
                kosPromoState.componentMargin = Rectangle(
                    start = Spacing.x16,
                    top = Spacing.x12,
                    end = Spacing.x16,
                )
                kosPromoState.promo = text
                // The existing iconState object is configured in place rather than replaced.
                kosPromoState.iconState.apply {
                    imageDrawable = BasicIcon.FLASH
                    imageSize = IconSize.SMALL
                    imageTint = ColorPalette.ROSE_MADDER
                }
                // Unit is returned explicitly because the function type yields Any?.
                Unit
            }

            1 -> {
                val alertCvState = state as AlertCV.State
                alertCvState.componentMargin = Rectangle(
                    start = Spacing.x16,
                    end = Spacing.x16,
                    bottom = Spacing.x24,
                )
                alertCvState.alertType = AlertType.WARNING_ALERT
                alertCvState.alertDescription = text
                alertCvState.isAlertBorderLess = true
                alertCvState.isNeedLinkMovementMethod = true
                Unit
            }

            2 -> {
                val textViewCvState = state as TextViewCV.State
                textViewCvState.componentPadding = Rectangle(vertical = Spacing.x2)
                textViewCvState.componentMargin = Rectangle(
                    start = Spacing.x16,
                    end = Spacing.x16,
                )
                textViewCvState.text = text
                // Style and line height are resource ids from the core UI module, not raw values.
                textViewCvState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                textViewCvState.lineHeight = com.weldelin.dabang.lib.core.ui.R.dimen.text_line_height_20
                textViewCvState.innerTextViewGravity = Gravity.CENTER_VERTICAL
                textViewCvState.textGravity = Gravity.CENTER_VERTICAL
                Unit
            }

            // IntRange is inclusive: range 0..2 on text "promo" yields "pro". A null text throws
            // NullPointerException, and a range past the end throws IndexOutOfBoundsException.
            3 -> {
                val range = state as IntRange
                text!!.substring(range)
            }

            else -> {
                // Any index other than 0, 1 or 2 takes the range path, so 3 and 7 give the same
                // result.
                val range = state as IntRange
                text!!.substring(range)
            }
        }
    }
}
