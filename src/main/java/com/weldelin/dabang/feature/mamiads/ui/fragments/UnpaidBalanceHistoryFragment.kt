/*
 * Shows the unpaid top-up history as a paged list, or an empty-state view when there is nothing to
 * show. Loads go through the view model, which keeps the page to ask for next in unpaidHistoryPage
 * and moves it forward after each successful response. needRefresh sets that page back to 1 and
 * clears the list, and scrolling to the end loads the next page. renderBalanceHistoryComponents
 * turns the latest response into rows. A response for page 1 replaces the rows, and any later page
 * adds to them.
 */
package com.weldelin.dabang.feature.mamiads.ui.fragments

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.databinding.FragmentUnpaidBalanceHistoryBinding
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.feature.mamiads.viewModels.BalanceHistoryViewModel
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FragmentLambda
import unnamed.UnpaidHistoryLoadLambda
import unnamed.ComponentBindingLambda5
import unnamed.BalanceHistoryObserver

class UnpaidBalanceHistoryFragment : BaseFragment<BalanceHistoryViewModel>(
  BalanceHistoryViewModel::class,
  R.layout.fragment_unpaid_balance_history
) {

  val binding: FragmentUnpaidBalanceHistoryBinding by viewBinding(
    FragmentUnpaidBalanceHistoryBinding::bind
  )

  @VisibleForTesting
  @Suppress("UNCHECKED_CAST")
  val recyclerViewAdapter by lazy { FragmentLambda(this, 1)() as FastItemAdapter<Component<*>> }

  fun needRefresh() {
    // The page is set back before loading, so the new request asks for page 1 and its response
    // replaces the list rather than adding to it.
    viewModel.unpaidHistoryPage = 1
    recyclerViewAdapter.clear()
    viewModel.loadUnpaidHistory()
  }

  // Loads the next page once the list is scrolled to its end
  fun setupRecyclerView() {
    val scrollListener = RecyclerViewInfiniteScrollListener {
      // Each trigger loads whatever page the view model holds at that moment. After page 1
      // succeeds it holds nextPage, so scrolling down again fetches the pages in order.
      viewModel.loadUnpaidHistory()
    }
    binding.saldoHistoryRecyclerView.addOnScrollListener(scrollListener)
  }

  fun registerObserver() {
    viewModel.unpaidHistoryApiResponse.observe(this, BalanceHistoryObserver(this, 1))
    viewModel.unpaidHistoryResponse.observe(this, BalanceHistoryObserver(this, 2))
    viewModel.isLoading.observe(this, BalanceHistoryObserver(this, 0))
    // A second observer on isLoading hides the empty state whenever a load starts, so it does not
    // stay on screen behind incoming rows. A false or null value leaves it as it is.
    viewModel.isLoading.observe(this) { isLoading ->
      if (isLoading == true) {
        binding.emptyStateCV.visibility = View.GONE
      }
    }
  }

  @VisibleForTesting
  fun renderBalanceHistoryComponents() {
    // Each history entry becomes one Component, keyed by the hash of the BalanceHistoryCV class,
    // so every row uses the same view type.
    viewModel.unpaidHistoryResponse.value?.history?.map { historyEntity ->
      Component(BalanceHistoryCV::class.java.hashCode()) { _: Context ->
        BalanceHistoryCV(requireContext())
      }.onAttached {
        it.bind(ComponentBindingLambda5(12, historyEntity, this@UnpaidBalanceHistoryFragment))
      }.onDetached {
        it.unbind()
      }
    }.let {
      // A page value of 1 replaces the whole list. Any other value, such as 2 or null, adds the
      // rows after the ones already shown.
      if (viewModel.unpaidHistoryResponse.value?.page?.toInt() == 1) {
        recyclerViewAdapter.setNewList(it)
      } else {
        recyclerViewAdapter.add(it)
      }
    }
  }

  @VisibleForTesting
  fun renderEmptyStateComponent() {
    // The view is made visible before it is bound, so the illustration and texts appear at once.
    binding.emptyStateCV.visible()
    binding.emptyStateCV.bind {
      illustrationCVState.imageDrawable = R.drawable.feature_user_app_ill_empty_balance
      title = "Tidak ada riwayat top up yang belum dibayar"
      subtitle = "Riwayat top up yang belum dibayar akan muncul disini"
    }
  }

  /**
   * The job runs on the main dispatcher because it touches views.
   */
  override fun render(): Job = launch(Dispatchers.Main) {
    UnpaidHistoryLoadLambda(this@UnpaidBalanceHistoryFragment)(this)
  }
}
