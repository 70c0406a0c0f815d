/*
 * Inflates the ActivityGoldPlusPackageDetailBinding view binding from a given LayoutInflater, so
 * it can be passed wherever an inflating function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGoldPlusPackageDetailBinding

object GoldPlusDetailBindingInflater : (LayoutInflater) -> ActivityGoldPlusPackageDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityGoldPlusPackageDetailBinding {
        return ActivityGoldPlusPackageDetailBinding.inflate(inflater)
    }
}
