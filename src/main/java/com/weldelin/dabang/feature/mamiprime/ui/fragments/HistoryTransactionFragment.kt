/*
 * Shows a list of history transactions that the view model loads page by page. The fragment takes
 * a contract type as an argument and creates its adapter lazily on the recycler view. When render
 * runs, it hands screen setup to setupScreen. The view model's loading flag, its two response
 * streams and the recycler's infinite scroll all report to HistoryRenderer instances that differ
 * only by a case number.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import androidx.core.os.bundleOf
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.databinding.FragmentHistoryTransactionBinding
import com.weldelin.dabang.feature.mamiprime.viewModels.HistoryTransactionViewModel
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.HistoryRenderer
import unnamed.HistoryTransactionBinder
import unnamed.setupScreen

class HistoryTransactionFragment :
    BaseFragment<MamiViewModel>(MamiViewModel::class, R.layout.fragment_history_transaction) {

    val binding: FragmentHistoryTransactionBinding by viewBinding(HistoryTransactionBinder.KProperty)

    /**
     * This is kept as an internal Lazy, not only as a delegate, so other code can share the same
     * instance or check whether it was created. First access needs the view binding and a context.
     */
    internal val historyAdapterLazy = lazy {

        // The list's adapter, set on its view (as UiActionLambda case 2 does).
        binding.historyRecyclerView.linearLayoutAdapter(requireContext())
    }

    private val historyAdapter by historyAdapterLazy

    internal val historyViewModel: HistoryTransactionViewModel by viewModel()

    companion object {
        /**
         * The contract type goes in as the done-page argument that the view model reads.
         */
        fun newInstance(contractType: Int): HistoryTransactionFragment = HistoryTransactionFragment().apply {
            arguments = bundleOf(HistoryTransactionViewModel.DONE_PAGE_ARGUMENTS to contractType)
        }
    }

    /**
     * Runs on the main dispatcher because the setup touches views.
     */
    override fun render() = launch(Dispatchers.Main) {
        setupScreen(this@HistoryTransactionFragment)
    }

    internal fun registerObserver() {
        // The number picks which of the action's handlers runs
        historyViewModel.historyApiResponse.observe(this, HistoryRenderer(this, 1))
        historyViewModel.historyResponse.observe(this, HistoryRenderer(this, 2))
        historyViewModel.isLoading.observe(this, HistoryRenderer(this, 0))
    }

    internal fun setupRecyclerView() {
        // Scroll callbacks reuse the renderer with case 3.
        binding.historyRecyclerView.infiniteScrollListener(2, HistoryRenderer(this, 3))
    }
}
