/*
 * Inflates the input-address activity binding from a given LayoutInflater, shared as one stateless
 * function instance through the companion's JVM field.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityInputAddressBinding

class InputAddressBindingInflater : (LayoutInflater) -> ActivityInputAddressBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityInputAddressBinding {
        return ActivityInputAddressBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val instance = InputAddressBindingInflater()
    }
}
