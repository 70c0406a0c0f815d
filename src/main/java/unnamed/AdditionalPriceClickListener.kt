package unnamed

import android.view.View
import com.dormelor.pay.models.billing.InvoiceCostModel
import com.dormelor.pay.ui.activities.AdditionalPriceActivityV2

/**
 * Button clicks of the additional-price screen: kind 1 saves the costs (applied to every month
 * when the apply-all box is checked); any other kind adds an empty cost row, typed "fixed" while
 * the apply-all box is checked and "other" otherwise, which keeps saving off until it is filled.
 */
class AdditionalPriceClickListener(
    private val activity: AdditionalPriceActivityV2,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = activity.viewModel
        when (kind) {
            1 -> viewModel.saveAdditionalCost(activity.binding.applyAllCheckbox.isChecked)
            else -> {
                val costType = if (activity.binding.applyAllCheckbox.isChecked) "fixed" else "other"
                viewModel.additionalPrices.add(InvoiceCostModel(costType = costType))
                activity.typePriceAdapter.notifyItemInserted(viewModel.additionalPrices.size - 1)
                viewModel.isEnableBtn.value = !viewModel.haveEmptyNameOrPrice()
            }
        }
    }
}
