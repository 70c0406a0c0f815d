/*
 * Routes LiveData updates and callbacks for the history transaction screen by kind. A loading flag
 * toggles the loading view, an ApiResponse goes to the view model, a PrimeHistoryResponse fills or
 * empties the list, an Int callback triggers paging, and an EmptyStateCV.State is filled for the
 * empty screen. onChanged only forwards to invoke, so one instance works either as an Observer or
 * as a plain function. Kind 2 creates a kind-4 instance to bind the empty state, which is how the
 * else branch is reached.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.feature.mamiprime.networks.responses.PrimeHistoryResponse
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeHistoryCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionComponentFactory
import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionFragment
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

// Kind 0..3 observe the fragment's state; any other kind binds the empty state.
internal class HistoryRenderer(fragment: HistoryTransactionFragment, kind: Int) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    private val fragment = fragment
    private val kind = kind

    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Null values are ignored; true shows the loading view and false hides it with
                // GONE.
                val isLoading = p1 as Boolean?
                isLoading?.let {
                    with(fragment) {
                        binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
            }
            1 -> {
                val response = p1 as ApiResponse?
                response?.let {
                    fragment.historyViewModel.handleHistoryResponse(it)
                }
            }
            2 -> {
                val historyAdapter = fragment.historyAdapterLazy
                val response = p1 as PrimeHistoryResponse?
                response?.let { resp ->
                    if (fragment.historyViewModel.page == 1 && resp.orders.isNullOrEmpty()) {
                        historyAdapter.value?.clear()
                        fragment.binding.apply {
                            historyRecyclerView.gone()
                            emptyStateCV.visible()
                            emptyStateCV.bind(HistoryRenderer(fragment, 4))
                        }
                    } else {
                        fragment.binding.apply {
                            historyRecyclerView.visible()
                            emptyStateCV.gone()
                        }
                        val periodText = fragment.getString(com.weldelin.dabang.feature.mamiprime.R.string.feature_mamiprime_title_period)
                        // Items come from the view model's historyResponse value; a null value or
                        // null orders yields an empty list.
                        val items = fragment.historyViewModel.historyResponse.value?.orders?.map {
                            // Every item uses PrimeHistoryCV's class hash as its view type and the
                            // order's hashCode as its identifier, binds on attach and unbinds on
                            // detach.
                            Component(PrimeHistoryCV::class.java.hashCode(), HistoryTransactionComponentFactory(fragment))
                                .onAttached { view -> (view as PrimeHistoryCV).bind(PrimeHistoryItemBinder(it, periodText, fragment, 0)) }
                                .onDetached { view -> view.unbind() }
                                .withIdentifier(it.hashCode().toLong())
                        } ?: emptyList()

                        // Page 1 replaces the adapter's contents, while later pages append.
                        if (fragment.historyViewModel.page == 1) {
                            historyAdapter.value?.setNewList(items)
                        } else {
                            historyAdapter.value?.add(items)
                        }
                    }
                }
            }
            3 -> {
                p1 as Int
                // The Int argument is only cast. Loading needs hasLoadMore and isLoading exactly
                // false, so a null isLoading value also blocks it.
                if (fragment.historyViewModel.hasLoadMore && fragment.historyViewModel.isLoading.value == false) {
                    fragment.historyViewModel.loadHistory()
                }
            }
            else -> {
                p1 as EmptyStateCV.State
                with(p1) {
                    illustration = Illustration.NO_INVOICE
                    title = fragment.getString(com.weldelin.dabang.feature.mamiprime.R.string.feature_mamiprime_title_no_transaction)
                    subtitle = fragment.run {
                        // The subtitle uses the paid-history message when isFinishedStatus is true
                        // and the unpaid one otherwise.
                        if (historyViewModel.isFinishedStatus()) {
                            getString(com.weldelin.dabang.core.R.string.msg_empty_transaction_paid_history)
                        } else {
                            getString(com.weldelin.dabang.core.R.string.msg_empty_transaction_unpaid_history)
                        }
                    }
                    illustrationSize = ImageSize(
                        -1,
                        height = fragment.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_216dp),
                    )
                }
            }
        }
    }
}
