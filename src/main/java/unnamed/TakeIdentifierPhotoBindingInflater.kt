/*
 * Wraps ActivityTakeIdentifierPhotoBinding.inflate as a function value that takes a
 * LayoutInflater. The companion holds one shared instance, so callers need not create their own.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityTakeIdentifierPhotoBinding

class TakeIdentifierPhotoBindingInflater: (LayoutInflater) -> ActivityTakeIdentifierPhotoBinding {

    companion object {
        val inflater = TakeIdentifierPhotoBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater): ActivityTakeIdentifierPhotoBinding {
        return ActivityTakeIdentifierPhotoBinding.inflate(layoutInflater)
    }

}
