/*
 * Configures pieces of PriceRevisionDialog through one callback class whose kind picks the action.
 * Kind 0 fills a back button's state, kind 1 fills an illustration's state, and any other value
 * dismisses the dialog. The back button's click listener is itself a binder with kind 2, so
 * tapping it reaches the dismiss branch.
 */
package unnamed

import android.widget.ImageView
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.dormelor.pay.R
import com.dormelor.pay.ui.views.PriceRevisionDialog

class PriceRevisionBinder(
    val dialog: PriceRevisionDialog,
    val kind: Int,
) : kotlin.Function1<Any?, kotlin.Unit> {

    override fun invoke(p1: Any?) {
        // Kinds 0 and 1 cast the argument to a specific state type, so passing any other object
        // throws ClassCastException.
        when (kind) {
            0 -> backButton(p1)
            1 -> image(p1)
            else -> closeButton(p1)
        }
    }

    private fun closeButton(p1: Any?) {
        dialog.dismiss()
    }

    private fun backButton(p1: Any?) {
        val buttonModel = p1 as ButtonCV.State
        with(buttonModel) {
            // Inside the nested with, getString and context resolve on the dialog while the values
            // are assigned for the button.
            with(dialog) {
                buttonText = getString(R.string.action_back)
                buttonSize = ButtonCV.ButtonSize.LARGE
                buttonType = ButtonCV.ButtonType.TERTIARY
                // A null context, such as when the dialog is not attached, gives a width of 0.
                buttonWidth = context?.resources?.getDimensionPixelSize(R.dimen.dp_0) ?: 0
                componentMargin = Rectangle(Spacing.x16)
                // The qualified this points to the binder's dialog. Kind 2 falls through to
                // closeButton.
                onClickListener = PriceRevisionBinder(this@PriceRevisionBinder.dialog, 2)
            }
        }
    }

    private fun image(p1: Any?) {
        val imageModel = p1 as IllustrationCV.State
        with(imageModel) {
            with(dialog) {
                illustration = Illustration.NEED_HELP
                // Both dimensions fall back to 0 when the dialog has no context.
                imageSize =
                    ImageSize.custom(
                        context?.resources?.getDimensionPixelSize(R.dimen.dp_223) ?: 0,
                        context?.resources?.getDimensionPixelSize(R.dimen.dp_150) ?: 0,
                    )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }
}
