/*
 * Inflates the Gold Plus billing detail activity binding from a given LayoutInflater, so it fits
 * where a binding factory function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGoldPlusBillingDetailBinding

class GoldPlusBillingDetailInflater : (LayoutInflater) -> ActivityGoldPlusBillingDetailBinding {

    companion object {
        val instance = GoldPlusBillingDetailInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater): ActivityGoldPlusBillingDetailBinding {
        return ActivityGoldPlusBillingDetailBinding.inflate(layoutInflater)
    }
}
