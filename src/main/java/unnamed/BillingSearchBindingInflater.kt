/*
 * Adapts the generated billing search binding's inflate call into a one-argument function from
 * LayoutInflater to binding.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityBillingSearchBinding

object BillingSearchBindingInflater : Function1<LayoutInflater, ActivityBillingSearchBinding> {
    override fun invoke(
        p1: LayoutInflater
    ): ActivityBillingSearchBinding = ActivityBillingSearchBinding.inflate(p1)
}
