/*
 * Function object that inflates the edit profile activity's view binding from a given
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityEditProfileBinding

object EditProfileBindingInflater : (LayoutInflater) -> ActivityEditProfileBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityEditProfileBinding.inflate(inflater)
}
