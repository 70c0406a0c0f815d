/*
 * Serves three LiveData streams of the unpaid balance-history fragment, chosen by kind. Kind 0
 * shows or hides the loading view from a Boolean, kind 1 passes an ApiResponse to the view model,
 * and any other kind renders a BalanceHistoryResponse. A null value does nothing in every branch.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamiads.networks.responses.BalanceHistoryResponse
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible

class BalanceHistoryObserver(
    val fragment: UnpaidBalanceHistoryFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val bool = value as Boolean?
                bool?.also {
                    fragment.binding.loadingView.setVisibility(if (bool) View.VISIBLE else View.GONE)
                }
            }

            1 -> {
                val response = value as ApiResponse?
                response?.also { fragment.viewModel.handleUnpaidHistoryResponse(response) }
            }

            else -> {
                val response = value as BalanceHistoryResponse?
                response?.also {
                    // A null or empty history on page 1 means there is nothing to show, so the
                    // list is cleared and hidden and the empty state is drawn. An empty page 2
                    // still keeps the list visible.
                    if (response.page == 1 && response.history.isNullOrEmpty()) {
                        fragment.recyclerViewAdapter.clear()
                        fragment.binding.saldoHistoryRecyclerView.gone()
                        fragment.renderEmptyStateComponent()
                    } else {
                        fragment.binding.saldoHistoryRecyclerView.visible()
                        fragment.binding.emptyStateCV.gone()
                        fragment.renderBalanceHistoryComponents()
                    }
                }
            }
        }
    }
}
