/*
 * Inflates the ActivityAdditionalPriceV2Binding view binding from a given LayoutInflater, as a
 * reusable function object.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityAdditionalPriceV2Binding

object AdditionalPriceV2BindingInflater: (LayoutInflater) -> ActivityAdditionalPriceV2Binding  {
    override fun invoke(inflater: LayoutInflater): ActivityAdditionalPriceV2Binding {
         return ActivityAdditionalPriceV2Binding.inflate(inflater)
    }
}
