/*
 * Stateless factory inflating the photo package activity binding without a parent, passed where a
 * binding-inflate function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityPhotoPackageBinding

object PhotoPackageBindingInflater : (LayoutInflater) -> ActivityPhotoPackageBinding {

    override fun invoke(inflater: LayoutInflater): ActivityPhotoPackageBinding {
        return ActivityPhotoPackageBinding.inflate(inflater)
    }
}
