/*
 * Fills a CostItemComponent state from one InvoiceCostModel for DetailBillingActivity, with the
 * layout chosen by the action code. Every branch sets the cost name and Body2 styles and turns the
 * amount into an int through the view model's formattedStringToInt before formatting it. Action 0
 * prefixes the rupiah text with "+" and action 1 with "-", and both show the cost description;
 * other codes show plain rupiah.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.R
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.helpers.toStringRupiahWithText
import com.dormelor.pay.models.billing.InvoiceCostModel
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.dormelor.pay.ui.components.CostItemComponent

class CostItemStateUpdater(
   private val cost: InvoiceCostModel,
   private val activity: DetailBillingActivity,
   private val action: Int,
) : Function1<CostItemComponent.State, Unit> {
   override fun invoke(state: CostItemComponent.State) {
      when (action) {
         0 -> {
            state.name = cost.costName
            state.nameStyle = R.style.Body2
            state.value = activity.viewModel.formattedStringToInt(cost.costAmount).toStringRupiahWithText("+")
            state.valueStyle = R.style.Body2
            state.detail = cost.costDescription
         }
         1 -> {
            state.name = cost.costName
            state.nameStyle = R.style.Body2
            state.value = activity.viewModel.formattedStringToInt(cost.costAmount).toStringRupiahWithText("-")
            state.valueStyle = R.style.Body2
            state.detail = cost.costDescription
         }
         else -> {
            state.name = cost.costName
            state.nameStyle = R.style.Body2
            state.value = activity.viewModel.formattedStringToInt(cost.costAmount).toStringRupiah()
            state.valueStyle = R.style.Body2
         }
      }
   }
}
