/*
 * Serves both the binding and the click handling of the Next button on the move-photo screen, with
 * the index given at construction selecting the role. Index 0 fills a ButtonCV.State and sets a
 * new instance with index 1 as its click listener; that click either opens photo-section selection
 * or shows an error snackbar.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity
import com.weldelin.dabang.ui.activities.createkost.SelectPhotoSectionActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

/** Button binding and click callback for move photo list activity. */
class MovePhotoListCallback2(
    private val activity: MovePhotoListActivity,
    private val index: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(param: Any?) {
        when (index) {
            // Any index other than 0 treats the argument as the clicked View, so param must match
            // the role or the cast throws.
            0 -> return movePhotoListCallback0(param as ButtonCV.State)
            else -> return movePhotoListCallback1(param as View)
        }
    }

    private fun movePhotoListCallback0(state: ButtonCV.State): Unit {
        CommonUtils.setButtonWidthFromSpacing(Spacing.x0, state)
        state.buttonText = activity.getString(R.string.action_next)
        state.buttonType = ButtonCV.ButtonType.PRIMARY
        state.buttonSize = ButtonCV.ButtonSize.MEDIUM
        state.onClickListener = MovePhotoListCallback2(activity, 1)
        return Unit
    }

    private fun movePhotoListCallback1(clickedView: View): Unit {
        // With no selected photos nothing is started, and a short snackbar asks the user to select
        // a photo first.
        if (!activity.viewModel.getSelectedPhotos().isEmpty()) {
            activity.startActivityForResult(SelectPhotoSectionActivity.newIntent(activity, activity.viewModel.photoSectionList), 34)
        } else {
            val view = MamiSnackbarView(activity, activity.binding.mainCoordinatorLayout)
            view.setTitle(activity.getString(R.string.msg_error_select_photo_first))
            GeneralUtils.showSnackbar(view, SnackbarDurationEnum.SHORT, false)
        }
        return Unit
    }
}
