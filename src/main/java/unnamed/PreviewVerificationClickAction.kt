/*
 * Handles a click on the identity-photo preview screen, with the behaviour chosen by actionType.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.ui.activities.PreviewPhotoVerificationIdentityActivity

class PreviewVerificationClickAction(
    private val activity: PreviewPhotoVerificationIdentityActivity,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        // 0 goes back; any other type opens the profile editor and closes this screen
        when (actionType) {
            0 -> activity.onBackPressed()
            else -> {
                // The profile editor is opened before finish() is called, so it is launched while
                // this activity is still alive.
                activity.openActivityWithUri(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://owner_edit_profile")))
                activity.finish()
            }
        }
    }
}
