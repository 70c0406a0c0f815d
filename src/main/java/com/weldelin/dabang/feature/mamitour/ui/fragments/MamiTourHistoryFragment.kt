/*
 * Shows a paged list of tour purchase history in a recycler view, and opens a tour guide modal
 * when a paid order is tapped. History data flows from the raw API response through
 * handleHistoryResponse into historyResponse, whose orders are built into row components and
 * either replace or extend the adapter depending on the view model's current page. Scrolling near
 * the end requests the next page. A separate activity-scoped history view model can ask this
 * fragment's instance to refresh. The guide modal uses cached guide sections when it has them;
 * otherwise it loads them first and opens once they arrive.
 */
package com.weldelin.dabang.feature.mamitour.ui.fragments

import android.os.Bundle
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.databinding.FragmentMamiPhotoHistoryBinding
import com.weldelin.dabang.feature.mamitour.models.MamiTourHistoryModel
import com.weldelin.dabang.feature.mamiphoto.ui.components.MamiPhotoHistoryCV
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV
import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourHistoryViewModel
import com.weldelin.dabang.feature.mamitour.viewModels.TourGuideViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.extension.newComponent
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MamiTourHistoryInitLambda
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MamiTourHistoryFragment : BaseFragment<MamiViewModel>
    (MamiViewModel::class, R.layout.fragment_mami_photo_history) {

    val binding: FragmentMamiPhotoHistoryBinding by viewBinding(FragmentMamiPhotoHistoryBinding::bind)
    /**
     * Fragment-scoped, so each tab instance keeps its own list and page state. The activity-scoped
     * instance in observeNeedRefresh is a different object.
     */
    val historyViewModel: MamiTourHistoryViewModel by viewModel()
    private val tourGuideViewModel: TourGuideViewModel by viewModel()

    /**
     * While this is null, renderHistoryComponents still builds the rows but shows none of them.
     */
    var recyclerViewAdapter: FastItemAdapter<Component<*>>? = null

    /**
     * Set only when showTourGuideModal has no sections and starts a load. The guide observer
     * clears it, so guide responses this fragment did not ask for never open the modal.
     */
    private var isGuideRequested = false

    companion object {
        /**
         * The done tab goes in as the done-page argument that the history view model reads.
         */
        fun newInstance(isDoneTransaction: Boolean): MamiTourHistoryFragment = MamiTourHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt(
                    MamiTourHistoryViewModel.DONE_PAGE_ARGUMENTS,
                    if (isDoneTransaction) MamiTourHistoryViewModel.DONE_PAGE_TAB_CODE else 0
                )
            }
        }
    }

    /**
     * Runs MamiTourHistoryInitLambda on the main dispatcher with this fragment and the launched
     * coroutine scope. The returned Job lets the caller cancel that work.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        MamiTourHistoryInitLambda(this@MamiTourHistoryFragment)(this)
    }

    internal fun registerObserver() {
        historyViewModel.historyApiResponse.observe(this) { historyViewModel.handleHistoryResponse(it) }
        historyViewModel.historyResponse.observe(this) {
            renderHistoryComponents(it?.orders)
            // An empty first page shows the empty state (as TourHistoryLambda kinds 5 and 7 do).
            val isEmpty = historyViewModel.page.value == 1 && it?.orders.isNullOrEmpty()
            binding.emptyStateCV.isVisible = isEmpty
            if (isEmpty) binding.emptyStateCV.bind {
                illustration = Illustration.NO_INVOICE
                title = getString(R.string.title_no_transaction)
                subtitle = getString(if (historyViewModel.isFinishedStatus()) com.weldelin.dabang.core.R.string.msg_empty_transaction_paid_history
                    else com.weldelin.dabang.core.R.string.msg_empty_transaction_unpaid_history)
            }
        }
        // Both loading flags drive one view, so its visibility follows whichever of them emitted
        // last.
        historyViewModel.isLoading.observe(this) { showLoading(it == true) }
        tourGuideViewModel.isLoading.observe(this) { showLoading(it == true) }
        observeNeedRefresh()
        with(tourGuideViewModel) {
            mamiTourGuideApiResponse.observe(this@MamiTourHistoryFragment) { handleMamiTourGuideResponse(it) }
            mamiTourGuideResponse.observe(this@MamiTourHistoryFragment) {
                // Only open the guide once there is something to show, and only for a load this fragment asked for
                if (isGuideRequested) {
                    // The flag is cleared before the check, so a load that returns no sections
                    // still ends the request. The next tap then starts a new load.
                    isGuideRequested = false
                    if (!it?.sections.isNullOrEmpty()) showTourGuideModal()
                }
            }
        }
    }

    private fun observeNeedRefresh() {
        // Activity-scoped instance of the history view model
        val activityHistoryViewModel: MamiTourHistoryViewModel by activityViewModel()
        // Only a true value triggers a refresh. False or null leaves the list as it is.
        activityHistoryViewModel.isNeedRefresh.observe(this) {
            if (it == true) historyViewModel.refreshHistory()
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.loadingView.isVisible = isLoading
    }

    internal fun setupRecyclerView() {
        // Each time the listener fires, it asks the view model for the next page. The result comes
        // back through the historyResponse observer.
        binding.mamiPhotoHistoryRecyclerView.infiniteScrollListener(2) {
            historyViewModel.loadMoreHistory()
        }
    }

    private fun renderHistoryComponents(histories: List<MamiTourHistoryModel>?) {
        // A null history list becomes an empty one, so no rows are built.
        val components = histories.orEmpty().map { history ->
            ConstraintContainer.newComponent({ MamiPhotoHistoryCV(requireContext()) }) {
                date = history.dateText
                name = history.packageLabel
                // The history's own stateLabelCV object gets its text set before it is assigned to
                // the row.
                statusState = history.stateLabelCV.apply { labelText = getString(history.statusTextResource) }
                price = history.finalPrice
                descriptionText = history.addonsLabel
                // As the row binder (ComponentStateBinder4 16) and its click (DispatchFunction0 8) do: no
                // transaction link, the card's spacing, and a paid order opens the tour guide.
                priceMarginTop = Spacing.x8
                isShowTransactionDetail = false
                componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16)
                componentPadding = Rectangle(bottom = Spacing.x16)
                // Tapping an unpaid order does nothing.
                clickListener = { if (history.isPaid()) showTourGuideModal() }
            }
        }
        // The first page replaces the list; each later page from loadMoreHistory adds to the list
        // already shown. A null list adds nothing.
        if (historyViewModel.page.value == 1) recyclerViewAdapter?.set(components)
        else recyclerViewAdapter?.add(components)
    }

    fun showTourGuideModal() {
        val guideModelSections = tourGuideViewModel.mamiTourGuideResponse.value?.sections
        // With no cached sections, the modal is deferred. Once the load succeeds, the guide
        // observer calls this method again and takes the else branch.
        if (guideModelSections.isNullOrEmpty()) {
            isGuideRequested = true
            tourGuideViewModel.loadMamiTourGuide()
        } else {
            activity?.let {
                // A finishing activity gets no modal. A fragment that is not attached has a null
                // activity, so nothing is shown then either.
                if (!it.isFinishing) {
                    // showNow adds the modal right away under the TourGuideViewModel simple-name
                    // tag. The guide sections reach the modal through the "guide_list_arguments"
                    // bundle key.
                    MamiPhotoGuideModalCV.create { }
                        .apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList(
                                    "guide_list_arguments",
                                    tourGuideViewModel.mamiTourGuideResponse.value?.sections
                                )
                            }
                        }.showNow(childFragmentManager, TourGuideViewModel::class.java.simpleName)
                }
            }
        }
    }
}
