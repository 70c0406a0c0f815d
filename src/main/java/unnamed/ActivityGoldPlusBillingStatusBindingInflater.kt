/*
 * Adapts the generated binding's static inflate call into a function value that takes a
 * LayoutInflater, and keeps one shared instance in the companion for reuse.
 */
package unnamed

import android.view.LayoutInflater

import com.dormelor.pay.databinding.ActivityGoldPlusBillingStatusBinding

class ActivityGoldPlusBillingStatusBindingInflater: (LayoutInflater) -> ActivityGoldPlusBillingStatusBinding {
    companion object {
        val inflater = ActivityGoldPlusBillingStatusBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityGoldPlusBillingStatusBinding {
        return ActivityGoldPlusBillingStatusBinding.inflate(inflater)
    }
}
