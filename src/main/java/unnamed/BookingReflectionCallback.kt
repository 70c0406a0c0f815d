package unnamed

import android.app.Activity
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.ui.fragments.BookingListFragment
import com.weldelin.dabang.lib.reflection.extensions.launchActivity

/**
 * Reflection callback of the booking list (type 5): once the contract module hands over its
 * contract detail screen, it opens with the booking's contract id.
 */
class BookingReflectionCallback(
    private val type: Int,
    private val item: BookingModel,
    private val fragment: BookingListFragment
) : (Activity) -> Unit {

    override fun invoke(contractDetailActivity: Activity) {
        fragment.launchActivity(
            contractDetailActivity::class,
            mapOf(
                "feature_manage_contract_extra_contract_id" to item.contractId?.toString(),
                "feature_manage_contract_extra_from_accept_contract_flow" to false
            )
        )
    }
}
