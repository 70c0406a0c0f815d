/*
 * Handles clicks in TakeIdentifierPhotoActivity according to viewAction. Action 0 goes back, and
 * any other value flips the view model's isFlash flag.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity

class TakeIdentifierPhotoClickListener(
    val activity: TakeIdentifierPhotoActivity,
    val viewAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (viewAction) {
            // Going through the dispatcher lets registered back callbacks handle the press before
            // the default behaviour.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Toggles the flash; an unset value counts as off
            else -> activity.viewModel.apply {
                isFlash.value = isFlash.value != true
            }
        }
    }
}
