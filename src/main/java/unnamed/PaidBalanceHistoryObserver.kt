/*
 * Reacts to LiveData changes on the paid balance history screen, and the constructor id picks one
 * of three behaviours. Id 0 passes a non-null API response to the view model. Id 1 renders a
 * history page. Any other id treats the value as a loading flag and shows or hides the loading
 * view. A null value is ignored in every case.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamiads.networks.responses.BalanceHistoryResponse
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component

class PaidBalanceHistoryObserver(
    val fragment: PaidBalanceHistoryFragment,
    // Selects which of the fragment's LiveData values this observer handles
    val id: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                val apiResponse = value as ApiResponse?
                if (apiResponse != null) {
                    fragment.viewModel.handlePaidHistoryResponse(apiResponse)
                }
                return
            }
            1 -> {
                val balanceHistoryResponse = value as BalanceHistoryResponse?
                if (balanceHistoryResponse != null) {
                    // A first page whose history is null or empty has nothing to show, so the
                    // adapter is cleared, the list is hidden and the empty state is bound in its
                    // place.
                    if (balanceHistoryResponse.page == 1 && balanceHistoryResponse.history.isNullOrEmpty()) {
                        fragment.recyclerViewAdapter.clear()
                        fragment.binding.saldoHistoryRecyclerView.gone()
                        fragment.binding.emptyStateCV.visible()
                        fragment.binding.emptyStateCV.bind(ComponentBinderLambda4(fragment, 11))
                        return
                    }
                    fragment.binding.saldoHistoryRecyclerView.visible()
                    fragment.binding.emptyStateCV.gone()
                    // Rows come from the history in the view model's current paidHistoryResponse,
                    // and each entry becomes one BalanceHistoryCV component keyed by that view
                    // class's hash.
                    val components = fragment.viewModel.paidHistoryResponse.value?.history?.map { entity ->
                        val binder = OwnerUiStateBinder(24, entity, fragment)
                        Component(BalanceHistoryCV::class.java.hashCode()) { BalanceHistoryCV(fragment.requireContext()) }
                            .onAttached { it.bind(binder) }
                            .onDetached { }
                    }
                    val currentResponse = fragment.viewModel.paidHistoryResponse.value
                    // Page 1 replaces the adapter's list, and any later page is appended, so the
                    // rows for page 2 follow those of page 1.
                    if (currentResponse?.page == 1) {
                        fragment.recyclerViewAdapter?.setNewList(components)
                        return
                    }
                    fragment.recyclerViewAdapter?.add(components)
                }
                return
            }
            else -> {
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    fragment.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
                return
            }
        }
    }
}
