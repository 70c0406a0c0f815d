/*
 * Builds the photo-step screen's primary button and handles its click. Case 0 fills a
 * ButtonCV.State and attaches a new instance with case 1 as the listener. Case 1 starts the
 * room-photo upload only when no step reports a pending photo.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity

class InputPhotoRoomBinder(
    private val activity: InputPhotoRoomActivity,
    private val switchCase: Int
)
    : (Any?) -> Unit
{
    override fun invoke(it: Any?) {
        when (switchCase) {
            0 -> { // buttonState
                it as ButtonCV.State
                it.buttonWidth = Spacing.x0.value
                // Edit and duplicate flows show the finish label, and the regular flow shows next.
                it.buttonText = if (activity.viewModel.isFromEdit || activity.viewModel.isDuplicateFromType())
                    activity.getString(R.string.action_edit_finish)
                else activity.getString(R.string.action_next)
                it.buttonType = ButtonCV.ButtonType.PRIMARY
                it.buttonSize = ButtonCV.ButtonSize.MEDIUM
                it.onClickListener = InputPhotoRoomBinder(activity, 1)
            }
            else -> { // onClickListener
                it as View

                // A click while a photo upload runs is ignored.
                if (!activity.viewModel.isUploadingPhoto)
                {
                    var pendingPhoto = false

                    // The flag only ever moves to true. For example, step 1 reporting false and
                    // step 2 reporting true still blocks the upload.
                    val pendingPhotoListener: (Boolean) -> Unit = {
                        if (it && pendingPhoto != it)
                            pendingPhoto = it
                    }
                    activity.bindStepPhoto(1, activity.binding.step1View, pendingPhotoListener)
                    activity.bindStepPhoto(2, activity.binding.step2View, pendingPhotoListener)

                    // Only reports made before the two bindStepPhoto calls return are seen here.
                    if (!pendingPhoto) activity.viewModel.inputPhotoRoom()
                }
            }
        }
    }
}
