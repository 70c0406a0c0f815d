/*
 * Shows or hides the billing detail section of an ActivityBillingDetailBinding, choosing the mode
 * from the action code given at construction.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.ActivityBillingDetailBinding

class BillingDetailToggleRunnable(
    private val binding: ActivityBillingDetailBinding,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            // Code 0 expands the section. Every other value collapses it, not only 1, and in
            // either state exactly one of the two toggle buttons is visible.
            0 -> {
                binding.billingView.visibility = View.VISIBLE
                binding.showDetailButton.visibility = View.GONE
                binding.hideDetailButton.visibility = View.VISIBLE
            }

            else -> {
                binding.billingView.visibility = View.GONE
                binding.showDetailButton.visibility = View.VISIBLE
                binding.hideDetailButton.visibility = View.GONE
            }
        }
    }
}
