/*
 * Exposes the premium transaction detail binding's inflate call as a function value that takes a
 * LayoutInflater and returns the binding.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityPremiumTransactionDetailBinding

internal object  PremiumTransactionDetailBindingInflater : (LayoutInflater) -> ActivityPremiumTransactionDetailBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityPremiumTransactionDetailBinding =
        ActivityPremiumTransactionDetailBinding.inflate(layoutInflater)

}
