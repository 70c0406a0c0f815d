/*
 * Exposes inflation of the property-owner activity's generated view binding as a function value
 * taking a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPropertyOwnerBinding

object ActivityPropertyOwnerBindingInflater: (LayoutInflater) -> ActivityPropertyOwnerBinding {

    override fun invoke(it: LayoutInflater): ActivityPropertyOwnerBinding {
        return ActivityPropertyOwnerBinding.inflate(it)
    }
}
