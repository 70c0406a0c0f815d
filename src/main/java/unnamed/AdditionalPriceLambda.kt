/*
 * Acts as one callback for the additional price screen, picked by id: id 0 gives the title bar
 * state a back action, and any other id removes the given price model from the activity's list and
 * redraws the adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.ui.activities.AdditionalPriceActivity

// Shared callback for the additional price screen; the id selects which callback runs.
class AdditionalPriceLambda(
    private val activity: AdditionalPriceActivity,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (id) {
            0 -> {
                // A param of any other type throws ClassCastException in either branch.
                val state = param as TitleNavBarCV.State
                state.onBackListener = ActionDispatcher3(activity, 4) as () -> Unit
            }

            else -> {
                val model = param as AdditionalPriceModel
                activity.prices.remove(model)
                val priceAdapter: RecyclerView.Adapter<*> = activity.priceAdapter
                priceAdapter.notifyDataSetChanged()
            }
        }
    }
}
