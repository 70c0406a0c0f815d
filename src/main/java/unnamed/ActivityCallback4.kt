/*
 * Builds no-argument callbacks for SearchBillingActivity: one gives the billing list a linear
 * layout adapter bound to the activity, one calls loadMore, one triggers back navigation.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.billing.SearchBillingActivity

fun SearchBillingActivity.billingRecyclerViewAdapterInitializer(): Function0<Any?> {
    return {
        binding.billingRecyclerView.linearLayoutAdapter(this)
    }
}

fun SearchBillingActivity.loadMoreListener(): Function0<Unit> {
    return {
        loadMore()
    }
}

fun SearchBillingActivity.backOnClickListener(): Function0<Unit> {
    return {
        onBackPressed()
    }
}
