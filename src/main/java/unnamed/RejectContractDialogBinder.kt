/*
 * Binds parts of the reject-contract submission dialog, with behaviour chosen by bindType. Type 0
 * sets up the need-help illustration, type 1 sets up the large primary "no" button, and any other
 * type dismisses the dialog. The button's click listener is a new binder of type 2, so a click
 * lands in the dismiss branch.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.dormelor.pay.R
import com.dormelor.pay.ui.views.RejectContractSubmissionDialog

class RejectContractDialogBinder(
    val dialog: RejectContractSubmissionDialog,
    val bindType: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (bindType) {
            0 -> {
                val state = it as IllustrationCV.State
                state.illustration = Illustration.NEED_HELP
                // If the dialog has no context, both dimensions fall back to 0, which gives a
                // zero-sized custom image.
                val width = dialog.context?.resources?.getDimensionPixelSize(R.dimen.dp_223) ?: 0
                val height = dialog.context?.resources?.getDimensionPixelSize(R.dimen.dp_150) ?: 0
                state.imageSize = ImageSize.custom(width, height)
                state.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            1 -> {
                val state = it as ButtonCV.State
                // Without a context the button text is null.
                state.buttonText = dialog.context?.getString(R.string.action_no)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonWidth = dialog.context?.resources?.getDimensionPixelSize(R.dimen.dp_0) ?: 0
                state.componentMargin = Rectangle(Spacing.x16)
                state.onClickListener = RejectContractDialogBinder(dialog, 2)
            }
            else -> {
                // The cast only checks that the argument is a View before dismissing.
                it as View
                dialog.dismiss()
            }
        }
    }
}
