package com.weldelin.dabang.feature.mamiads.ui.fragments

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.databinding.FragmentPaidBalanceHistoryBinding
import com.weldelin.dabang.feature.mamiads.viewModels.BalanceHistoryViewModel
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PaidBalanceHistoryLoader
import unnamed.PaidBalanceHistoryObserver

class PaidBalanceHistoryFragment : BaseFragment<BalanceHistoryViewModel>(
  viewModelClass = BalanceHistoryViewModel::class,
  layoutRes = R.layout.fragment_paid_balance_history,
) {

  val binding by viewBinding(FragmentPaidBalanceHistoryBinding::bind)

  private val paidHistoryAdapter by lazy {
    ItemAdapter<Component<*>>()
  }

  /**
   * Slot 0 holds an empty adapter that stays ahead of the paid history items; the history rows
   * live in slot 1.
   */
  @VisibleForTesting
  val recyclerViewAdapter by lazy {
    FastItemAdapter<Component<*>>().apply {
      addAdapter(0, ItemAdapter())
      addAdapter(1, paidHistoryAdapter)
    }
  }

  /**
   * The page is reset to 1 and the list cleared before loading, so the fresh first page is not
   * added after old rows.
   */
  fun needRefresh() {
    viewModel.paidHistoryPage = 1
    recyclerViewAdapter.clear()
    viewModel.loadPaidHistory()
  }

  fun registerObserver() {
    viewModel.paidHistoryApiResponse.observe(this, PaidBalanceHistoryObserver(this, 0))
    viewModel.paidHistoryResponse.observe(this, PaidBalanceHistoryObserver(this, 1))
    viewModel.isLoading.observe(this, PaidBalanceHistoryObserver(this, 2))
  }

  fun setupRecyclerView() {
    // Loads the next page when the list is scrolled to its end
    val scrollListener = RecyclerViewInfiniteScrollListener {
      // paidHistoryPage holds the next page after each success; null means no more pages.
      if (viewModel.paidHistoryPage != null) viewModel.loadPaidHistory()
    }
    binding.saldoHistoryRecyclerView.addOnScrollListener(scrollListener)
  }

  /**
   * The adapter is set before the scroll listener, observers and first load, so the first response
   * always has an attached list to update.
   */
  override fun render(): Job = launch(Dispatchers.Main) {
    binding.saldoHistoryRecyclerView.adapter = recyclerViewAdapter
    PaidBalanceHistoryLoader(this@PaidBalanceHistoryFragment)(this)
  }
}
