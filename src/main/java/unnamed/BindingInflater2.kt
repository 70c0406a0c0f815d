/*
 * Adapts view-binding inflation into a plain function from a LayoutInflater to the photo-input
 * screen's binding.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityInputPhotoKostBinding

final class BindingInflater2 : (LayoutInflater) -> ActivityInputPhotoKostBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityInputPhotoKostBinding {
        return ActivityInputPhotoKostBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Holds no state, so this one shared instance can serve every caller.
         */
        @JvmField
        val INSTANCE = BindingInflater2()
    }
}
