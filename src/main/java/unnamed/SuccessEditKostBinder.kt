/*
 * Serves as both binder and click handler for the edit-success screen, with mode choosing the role
 * and the cast of the argument. Modes 0 and 1 configure two medium buttons, "more edit" as
 * secondary and "finish" as primary, attaching new instances in modes 4 and 3 as their click
 * listeners. Mode 2 sets the checked illustration with a custom size from two dimension resources.
 * Mode 3 tracks the finish click and asks the view model to send the kost as ready to verify; any
 * other mode tracks the more-edit click and returns to the preview.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.SuccessEditKostActivity

internal class SuccessEditKostBinder(
    private val activity: SuccessEditKostActivity,
    private val mode: Int,
) : (Any) -> Unit {

    override fun invoke(state: Any) {

        // The argument's type must match the mode: a ButtonCV state for 0 and 1, an IllustrationCV
        // state for 2, a View otherwise, or the cast throws ClassCastException.
        when (mode) {
            0 -> {
                (state as ButtonCV.State).apply {
                    MiscHelpers.setButtonWidthSafe(this, "\$this\$bind", -1)
                    buttonText = activity.getString(com.weldelin.dabang.R.string.action_more_edit_data)
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonType = ButtonCV.ButtonType.SECONDARY
                    onClickListener = SuccessEditKostBinder(activity, 4)
                }
            }
            1 -> {
                (state as ButtonCV.State).apply {
                    MiscHelpers.setButtonWidthSafe(this, "\$this\$bind", -1)
                    buttonText = activity.getString(com.dormelor.pay.R.string.action_finish)
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    onClickListener = SuccessEditKostBinder(activity, 3)
                }
            }
            2 -> {
                (state as IllustrationCV.State).apply {
                    illustration = Illustration.BOOKING_CHECKED
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    imageSize = ImageSize.custom(
                        activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_288dp),
                        activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_214dp),
                    )
                }
            }
            3 -> {
                (state as View).apply {
                    // Tracking runs before the view model call, with the same room, property and
                    // stage values the other click branch reports.
                    OwnerCreateKostTracker.trackSuccessEditFinishedClicked(
                        activity,
                        activity.viewModel.roomId,
                        activity.viewModel.propertyId,
                        activity.viewModel.stage,
                    )
                    activity.viewModel.sendReadyToVerifKost()
                }
            }
            else -> {
                (state as View).apply {
                    OwnerCreateKostTracker.trackSuccessEditMoreClicked(
                        activity,
                        activity.viewModel.roomId,
                        activity.viewModel.propertyId,
                        activity.viewModel.stage,
                    )
                    activity.backToPreview(0)
                }
            }
        }

    }

}
