/*
 * Shows a paged list of purchase history rows whose data comes from a view model. Raw API
 * responses from historyApiResponse go to handleHistoryResponse. Each parsed page in
 * historyResponse becomes row components that are appended to lazyItems and pushed to the adapter.
 * A refresh request from the activity-scoped view model clears the rows and reloads. A scroll
 * listener calls MamiPhotoHistoryProvider when the list reaches its end. Observers and the scroll
 * listener only take effect once registerObserver and setupRecyclerView have been called.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.fragments

import unnamed.MamiPhotoHistoryProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.databinding.FragmentMamiPhotoHistoryBinding
import com.weldelin.dabang.feature.mamiphoto.enums.MamiPhotoHistoryType
import com.weldelin.dabang.feature.mamiphoto.models.MamiPhotoHistoryModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoHistoryActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.StatusPurchaseActivity
import com.weldelin.dabang.feature.mamiphoto.ui.components.MamiPhotoHistoryCV
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoHistoryViewModel
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.extension.newComponent
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.setup
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MamiPhotoHistoryFragment :
    BaseFragment<MamiViewModel>(
        MamiViewModel::class,
        R.layout.fragment_mami_photo_history
    ) {
    internal val binding by viewBinding(FragmentMamiPhotoHistoryBinding::bind)
    /**
     * Built on first access, when the new empty list is also handed to the adapter if one exists.
     * Rows from every loaded page pile up here until a refresh clears them.
     */
    private val lazyItems by lazy {
        mutableListOf<Component<*>>().also { recyclerViewAdapter?.set(it) }
    }
    /**
     * Stays null until assigned elsewhere, and every use is null-safe, so rows are kept in
     * lazyItems but not shown while it is null.
     */
    var recyclerViewAdapter: FastItemAdapter<Component<*>>? = null

    companion object {
        /**
         * The done tab goes in as the done-page argument that the history view model reads.
         */
        fun newInstance(type: MamiPhotoHistoryType): MamiPhotoHistoryFragment = MamiPhotoHistoryFragment().apply {
            // Any tab other than DONE stores 0 under the same key.
            arguments = bundleOf(
                MamiPhotoHistoryViewModel.DONE_PAGE_ARGUMENTS to
                    if (type == MamiPhotoHistoryType.DONE) MamiPhotoHistoryViewModel.DONE_PAGE_TAB_CODE else 0
            )
        }
    }
    internal val historyViewModel: MamiPhotoHistoryViewModel by viewModel()

    /**
     * Runs setup on the main dispatcher as a coroutine, and the returned Job lets the caller track
     * or cancel it.
     */
    override fun render(): Job {
        return launch(Dispatchers.Main) {
            setup()
        }
    }

    internal fun registerObserver() {
        // All observers use the fragment itself as the lifecycle owner.
        historyViewModel.historyApiResponse.observe(this) {
            historyViewModel.handleHistoryResponse(it)
        }
        historyViewModel.historyResponse.observe(this) {
            renderHistoryComponents(it?.history)
            // An empty first page shows the empty state (as MamiPhotoHistoryHandler cases 1 and 4 do).
            val isEmpty = historyViewModel.page.value == 1 && it?.history.isNullOrEmpty()
            binding.emptyStateCV.isVisible = isEmpty
            if (isEmpty) binding.emptyStateCV.bind {
                illustration = Illustration.NO_INVOICE
                title = getString(R.string.title_no_transaction)
                // The subtitle switches between the paid and unpaid history messages according to
                // isFinishedStatus.
                subtitle = getString(if (historyViewModel.isFinishedStatus()) com.weldelin.dabang.core.R.string.msg_empty_transaction_paid_history
                    else com.weldelin.dabang.core.R.string.msg_empty_transaction_unpaid_history)
            }
        }
        historyViewModel.isLoading.observe(this) {
            // Only an explicit true disables the list, so a null or false value leaves it enabled.
            binding.mamiPhotoHistoryRecyclerView.isEnabled = it != true
        }
        // Refresh requests come from the activity-scoped view model shared with other screens
        val sharedViewModel: MamiPhotoHistoryViewModel by activityViewModel()
        sharedViewModel.isNeedRefresh.observe(this) {
            if (it == true) {
                // Rows are cleared before reloading so that the new first page is not appended
                // after stale rows.
                lazyItems.clear()
                historyViewModel.refreshHistory()
            }
        }
    }

    internal fun setupRecyclerView() {
        // Loads the next page once the list is scrolled to its end
        val listener = RecyclerViewInfiniteScrollListener { MamiPhotoHistoryProvider(this, 0)() }
        binding.mamiPhotoHistoryRecyclerView.addOnScrollListener(listener)
    }

    private fun renderHistoryComponents(histories: List<MamiPhotoHistoryModel>?) {
        // A null history list adds no rows, but the adapter is still set again with the current
        // list.
        val components = histories.orEmpty().map { history ->
            ConstraintContainer.newComponent({ MamiPhotoHistoryCV(requireContext()) }) {
                date = history.getDateText()
                name = history.name
                // This sets the text on the label object taken from the model itself before that
                // object is used as the row's status.
                statusState = history.stateLabelCV.apply { labelText = getString(history.statusTextResource) }
                price = history.price
                componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16)
                // A row opens its order (the row binder, ComponentStateBinder4 14, and its click,
                // DispatchFunction0 7): a paid one the purchase status, an unpaid one its invoice.
                clickListener = {
                    if (history.isPaid) startActivity(StatusPurchaseActivity.newIntent(requireContext()))
                    else (activity as? MamiPhotoHistoryActivity)?.openInvoiceActivity(history.invoice?.url)
                }
            }
        }
        // Appending rather than replacing is what lets the list grow page by page, and the whole
        // accumulated list is then given to the adapter again.
        lazyItems.addAll(components)
        recyclerViewAdapter?.set(lazyItems)
    }
}
