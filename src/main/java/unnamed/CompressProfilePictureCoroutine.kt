/*
 * Compresses the chosen profile photo into photoFile after preparing picture storage, and posts a
 * toast on the UI thread instead when the URI or its file can't be used.
 */
package unnamed

import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.core.dabang.helpers.FileUtil
import com.weldelin.dabang.core.utils.MamiMedia

suspend fun compressProfilePicture(activity: EditProfileActivity) {
    activity.createPictureStorage()
    if (activity.photoUri != null && activity.photoUri!!.path != null && activity.photoUri!!.path!!.isNotEmpty()) {
        val file = FileUtil.from(activity, activity.photoUri)
        if (file != null && file.exists()) {
            activity.photoFile = MamiMedia.doCompress(activity, file, "75")
        } else {
            // Mode 1 covers a URI whose file is missing, and mode 2 below covers a null or empty
            // path.
            activity.runOnUiThread(EditProfileToastRunnable(activity,1))
        }
    } else {
        activity.runOnUiThread(EditProfileToastRunnable(activity, 2))
    }
}
