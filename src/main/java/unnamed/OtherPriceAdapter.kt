package unnamed

import android.content.Context
import com.dormelor.pay.models.CostComponentModel
import com.dormelor.pay.ui.adapters.CostDetailStatusAdapter

/**
 * Additional costs list of BillMyKostActivity: each cost with its amount in rupiah, bulleted. The
 * same list as CostDetailStatusAdapter shows, so that adapter is used.
 */
@Suppress("FunctionName")
fun OtherPriceAdapter(context: Context, additionalCosts: ArrayList<CostComponentModel>): CostDetailStatusAdapter =
    CostDetailStatusAdapter(context, additionalCosts, true)
