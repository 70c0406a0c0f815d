/*
 * Turns an inflated fragment view into its FragmentOwnerPropertyNearbyBinding by calling the
 * binding class's bind.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentOwnerPropertyNearbyBinding

object OwnerPropertyNearbyBinder : Function1<View, FragmentOwnerPropertyNearbyBinding> {
    override fun invoke(p1: View): FragmentOwnerPropertyNearbyBinding {
        return FragmentOwnerPropertyNearbyBinding.bind(p1)
    }
}
