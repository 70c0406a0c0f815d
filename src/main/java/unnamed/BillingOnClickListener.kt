package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.dormelor.pay.ui.activities.StatusPaymentActivity
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity

/**
 * Clicks of the bill detail (BillingDetailViewSetup): 1 opens the payment status, 2 and 3 show and hide the cost
 * details, 4 marks the bill paid outside the app and 5 ticks that box, 6 sends the tenant a reminder.
 */
class BillingOnClickListener(private val activity: DetailBillingActivity, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.binding
        when (code) {
            1 -> activity.viewModel.detailResponse.value?.let { bill ->
                bill.invoiceId?.toIntOrNull()?.let { StatusPaymentActivity.startActivity(activity, it, bill.fromMamipay == true) }
            }
            2, 3 -> {
                binding.billingView.isVisible = code == 2
                binding.showDetailButton.isVisible = code == 3
                binding.hideDetailButton.isVisible = code == 2
            }
            4 -> activity.viewModel.setManualPayment()
            5 -> if (binding.manualPayCheckBox.isEnabled) binding.manualPayCheckBox.performClick()
            else -> activity.viewModel.sendReminder()
        }
    }
}
