/*
 * Inflates the nearby owner property activity's view binding from a given layout inflater, as a
 * function object.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityOwnerPropertyNearbyBinding

internal object OwnerPropertyNearbyBindingInflater : Function1<LayoutInflater, ActivityOwnerPropertyNearbyBinding> {
		override operator fun invoke(it: LayoutInflater) =
		ActivityOwnerPropertyNearbyBinding.inflate(it)
}
