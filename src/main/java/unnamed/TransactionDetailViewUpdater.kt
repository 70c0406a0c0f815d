/*
 * Switches the transaction detail screen between two states by mode. Mode 0 shows the ads text,
 * the invoice button, the conditional download button and a customer-service contact, then
 * reapplies the saved menu-hide state. Any other mode hides those controls and the hide/show
 * buttons, shows the view model's CS email, and opens the cost detail. Both branches share the
 * view model's lastHideMenuState: the second branch writes it, and the first reads it back.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityTransactionHistoryDetailBinding
import com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity

class TransactionDetailViewUpdater(private val binding: ActivityTransactionHistoryDetailBinding, private val activity: DetailTransactionHistoryActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                binding.viewAdsTextview.visibility = View.VISIBLE
                binding.invoiceButton.visibility = View.VISIBLE
                // Download is only offered for transactions handled by Mamipay
                binding.downloadButton.visibility = if (activity.viewModel.details.value?.isNotInMamipay == false) View.VISIBLE else View.GONE
                binding.emailImageView.setImageResource(R.drawable.ic_cs_primary_16px)
                binding.emailTextView.text = activity.getString(R.string.action_email_cs)
                activity.hideShowDetail(activity.viewModel.lastHideMenuState)
            }
            else -> {
                binding.viewAdsTextview.visibility = View.GONE
                binding.invoiceButton.visibility = View.GONE
                binding.downloadButton.visibility = View.GONE
                binding.emailImageView.setImageResource(R.drawable.ic_email_primary_16px)
                binding.emailTextView.text = activity.viewModel.csEmail
                // Stored before the hide and show buttons are hidden, so mode 0 can restore that
                // state through hideShowDetail.
                activity.viewModel.lastHideMenuState = activity.viewModel.hideMenu
                binding.hideButton.visibility = View.GONE
                binding.showButton.visibility = View.GONE
                binding.detailCostView.visibility = View.VISIBLE
            }
        }
    }
}
