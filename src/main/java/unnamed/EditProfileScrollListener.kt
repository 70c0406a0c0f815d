/*
 * On every scroll change, checks whether any part of the profile-info title text is still visible
 * and updates the activity's custom toolbar to match. The toolbar title is blank while that
 * heading is on screen and becomes the profile-information string once the heading has scrolled
 * out of view.
 */
package unnamed

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityEditProfileBinding

class EditProfileScrollListener(
    val binding: ActivityEditProfileBinding,
    val activity: EditProfileActivity
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val scrollBounds = Rect()
        binding.editProfileScrollView.getHitRect(scrollBounds)

        val isVisible = binding.titleProfileInfoTextView.getLocalVisibleRect(scrollBounds)

        if (isVisible) {
            activity.setCustomToolbar("")
        } else {
            val profileInformation = activity.getString(R.string.title_profile_information)
            activity.setCustomToolbar(profileInformation)
        }
    }
}
