/*
 * Runs one edit-profile action, chosen by an integer code, against the given activity and returns
 * that action's result as Any.
 */
package unnamed

import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.HomeTownActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.utils.CameraHelper

class EditProfileLambda(private val activity: EditProfileActivity, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Codes 0 and 1 return values: a new CameraHelper, or the application cast to DabangApp.
        // Codes 2 to 5 return whatever the called activity method returns. Any other code,
        // negatives included, navigates back.
        return when (type) {
            0 -> with(EditProfileActivity.Companion) { CameraHelper(activity) }
            1 -> with(EditProfileActivity.Companion) { activity.application as DabangApp }
            2 -> with(EditProfileActivity.Companion) { activity.captureImage() }
            3 -> with(EditProfileActivity.Companion) { activity.openGallery() }
            4 -> with(EditProfileActivity.Companion) { HomeTownActivity.startForResult(activity, REQUEST_CODE_HOMETOWN) }
            5 -> with(EditProfileActivity.Companion) { activity.setupDatePicker() }
            else -> with(EditProfileActivity.Companion) { activity.onBackPressed() }
        }
    }
}
