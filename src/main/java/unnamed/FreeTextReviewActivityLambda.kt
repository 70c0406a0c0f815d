/*
 * Bundles the no-argument callbacks of FreeTextReviewActivity into one class, and the order value
 * fixed at construction picks the action. Orders 3, 5 and 7 set indexPhoto to 3, 1 and 2 before
 * showing the change-photo dialog. Orders 4, 8 and any value above 8 remove the second, first or
 * third photo from listPhoto and clear that field.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.utils.CameraHelper
import com.weldelin.dabang.ui.activities.FreeTextReviewActivity

class FreeTextReviewActivityLambda(
    private val activity: FreeTextReviewActivity,
    private val order: Int
): Function0<Any> {

    override fun invoke(): Any {
        return when(order) {
            0 -> {
                // The cast throws ClassCastException if the application object is not a DabangApp.
                activity.applicationContext as DabangApp
            }
            1 -> {
                CameraHelper(activity)
            }
            2 -> {
                activity.onBackPressed()
            }
            3 -> {
                activity.indexPhoto = 3
                activity.showChangePhotoDialog()
            }
            4 -> {
                // Removal has to come before the field is nulled, because it looks up the photo
                // object still held in that field.
                activity.listPhoto.remove(activity.secondMediaPhoto)
                activity.secondMediaPhoto = null
                Unit
            }
            5 -> {
                activity.indexPhoto = 1
                activity.showChangePhotoDialog()
            }
            6 -> {
                // Sets RESULT_OK before finishing, so the calling screen receives a successful
                // result.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            7 -> {
                activity.indexPhoto = 2
                activity.showChangePhotoDialog()
            }
            8 -> {
                activity.listPhoto.remove(activity.firstMediaPhoto)
                activity.firstMediaPhoto = null
                Unit
            }
            else -> {
                activity.listPhoto.remove(activity.thirdMediaPhoto)
                activity.thirdMediaPhoto = null
                Unit
            }
        }
    }
}
