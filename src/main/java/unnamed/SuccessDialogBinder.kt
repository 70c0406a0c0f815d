/*
 * Configures the tenant-data success dialog's illustration and confirm button by switchCase. Case
 * 1 attaches a new instance with case 2 as the click listener. A click then runs the dialog's
 * confirm callback and dismisses the dialog.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.dialogs.BottomSuccessSubmitTenantDataDialog
import com.weldelin.dabang.lib.core.ui.R as CoreUiR
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV

class SuccessDialogBinder(
    private val dialog: BottomSuccessSubmitTenantDataDialog,
    private val switchCase: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (switchCase) {
            0 -> {//illustrationState
                it as IllustrationCV.State
                it.apply {
                    illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // Both sides come from dimension resources converted to whole pixels, and the
                    // illustration is center-cropped into that size.
                    imageSize = ImageSize.custom(
                        dialog.resources.getDimensionPixelSize(CoreR.dimen.dabang_225dp),
                        dialog.resources.getDimensionPixelSize(CoreR.dimen.dabang_153dp),
                    )
                }
            }
            1 -> {// navigateState
                it as ButtonCV.State
                it.apply {
                    buttonText = dialog.getString(CoreUiR.string.save)
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonWidth = 0
                    componentMargin = Rectangle(Spacing.x16)
                    // A new binder with case 2 handles the click, so this state's setup is not
                    // repeated on click.
                    onClickListener =  SuccessDialogBinder(dialog, 2)
                }
                
            }
            else -> {
                it as View
                // The callback runs before the dismiss call. If the dialog field is null, nothing
                // is dismissed, but the callback has still run.
                dialog.onConfirm.invoke()
                dialog.dialog?.dismiss()
            }
        }
    }
}
