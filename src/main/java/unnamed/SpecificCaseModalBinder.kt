/*
 * Fills the state of a button or an illustration inside a specific-case modal, or runs the modal's
 * action on click, with the branch chosen by id. The branch 0 button gets a binder with id 2 as
 * its listener. That binder forwards the click to the modal state's actionButtonOnClickListener.
 * Texts, the illustration and the action all come from the modal's own state.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.weldelin.dabang.lib.core.ui.extension.ScreenUtils
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.modal.SpecificCaseModalCV

class SpecificCaseModalBinder(
    val self: SpecificCaseModalCV,
    val id: Int
) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                p1 as ButtonCV.State
                p1.buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                p1.buttonSize = ButtonCV.ButtonSize.LARGE
                p1.buttonType = ButtonCV.ButtonType.PRIMARY
                p1.buttonText = self.state.actionButtonText
                p1.onClickListener = SpecificCaseModalBinder(self, 2)
            }
            1 -> {
                p1 as IllustrationCV.State
                p1.illustration = self.state.illustration
                p1.scaleType = ImageView.ScaleType.FIT_CENTER
                // The width is the screen width minus Spacing.x64's value, so the image is
                // narrower than the screen by that amount.
                p1.imageSize = ImageSize.custom(
                    width = ScreenUtils.getScreenWidth(self.requireContext()) - Spacing.x64.value,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            else -> {
                // Any id other than 0 or 1 acts as the click handler. A null listener in the state
                // makes the click do nothing.
                p1 as View
                self.state.actionButtonOnClickListener?.invoke()
            }
        }
    }
}
