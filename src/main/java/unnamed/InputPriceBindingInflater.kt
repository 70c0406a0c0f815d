/*
 * Function object that inflates the input price activity's view binding from a given
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityInputPriceBinding

object InputPriceBindingInflater : (LayoutInflater) -> ActivityInputPriceBinding {
    override fun invoke(inflater: LayoutInflater): ActivityInputPriceBinding {
        return ActivityInputPriceBinding.inflate(inflater)
    }
}
