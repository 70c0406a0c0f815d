/*
 * Inflates the user profile screen's view binding, usable wherever an inflater-to-binding function
 * is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityUserProfileBinding

object UserProfileBindingInflater: Function1<LayoutInflater, ActivityUserProfileBinding> {
    override fun invoke(p1: LayoutInflater): ActivityUserProfileBinding {
        return ActivityUserProfileBinding.inflate(p1)
    }
}
