/*
 * Inflates the maps activity's view binding from a LayoutInflater, shared through one stateless
 * instance for every caller.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityMapsBinding

class MapsBindingInflater(
) : Function1<LayoutInflater, ActivityMapsBinding> {

    override fun invoke(p0: LayoutInflater): ActivityMapsBinding {
        return ActivityMapsBinding.inflate(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = MapsBindingInflater()
    }
}
