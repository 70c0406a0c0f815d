/*
 * Inflates the ActivityFilterKosBinding view binding from the LayoutInflater it is given, as a
 * plain function value.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityFilterKosBinding

object FilterKosBindingInflater : (LayoutInflater) -> ActivityFilterKosBinding {
    override fun invoke(inflater: LayoutInflater): ActivityFilterKosBinding {
        return ActivityFilterKosBinding.inflate(inflater)
    }
}
