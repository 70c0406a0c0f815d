/*
 * Inflates the full photo activity's view binding from a LayoutInflater, through one shared
 * function instance that can go wherever an inflater-to-binding function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityFullPhotoBinding

class ActivityFullPhotoInflater : Function1<LayoutInflater, ActivityFullPhotoBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityFullPhotoBinding {
        return ActivityFullPhotoBinding.inflate(inflater)
    }

    companion object {

        val instance: ActivityFullPhotoInflater = ActivityFullPhotoInflater()
    }
}
