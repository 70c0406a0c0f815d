/*
 * Supplies a function object that inflates ActivityAdditionalPriceBinding from a given
 * LayoutInflater, delegating to the binding's generated inflate method.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityAdditionalPriceBinding

internal object ActivityAdditionalPriceBindingInflater : Function1<LayoutInflater, com.dormelor.pay.databinding.ActivityAdditionalPriceBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityAdditionalPriceBinding {
        return ActivityAdditionalPriceBinding.inflate(inflater)
    }
}
