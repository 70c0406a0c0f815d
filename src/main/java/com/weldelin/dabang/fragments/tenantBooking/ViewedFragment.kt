/*
 * Shows the tenant's viewed-booking history as a paged list with pull-to-refresh, sorting and
 * per-item deletion. render attaches the adapter, runs the initializer and starts the first fetch
 * once. Reloads go through viewModel.getViewedBooking, either after onRefresh or refreshData
 * resets viewedPage to 1, or after a new sort key is chosen. Results and loading state come back
 * through LiveData observers tied to viewLifecycleOwner. Each entity becomes a Component keyed by
 * its kostId, and its delete button opens a confirmation before the view model removes the item.
 */
package com.weldelin.dabang.fragments.tenantBooking

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.weldelin.dabang.R
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentTabTenantViewedBinding
import com.weldelin.dabang.entities.draftBooking.ItemViewedDraftEntity
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel
import com.weldelin.dabang.views.FilterBottomView
import com.weldelin.dabang.views.ViewedBookingItemCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ViewedFragmentInitializer
import unnamed.ViewedFragmentLambda
import unnamed.ViewedBookingObserver

class ViewedFragment :
    BaseFragment<HistoryTenantBookingViewModel>(
        HistoryTenantBookingViewModel::class,
        R.layout.fragment_tab_tenant_viewed
    ),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in setupView only when an activity is attached; while it is null,
     * openSortingListBooking shows nothing.
     */
    @VisibleForTesting
    var bottomView: FilterBottomView? = null

    /**
     * Kept on the fragment instance rather than the view, so a render for a recreated view of the
     * same fragment skips the initial fetch.
     */
    internal var isDataLoaded = false

    internal val binding: FragmentTabTenantViewedBinding by viewBinding(
        FragmentTabTenantViewedBinding::bind
    )

    /**
     * Built on first access by the lambda object, so the same adapter instance is reattached to
     * the RecyclerView on every render.
     */
    @VisibleForTesting
    val viewedAdapter: FastItemAdapter<Component<*>> by lazy(ViewedFragmentLambda(this, 0) as () -> FastItemAdapter<Component<*>>)

    override fun render(): Job = launch {
        binding.viewedBookingRecyclerView.adapter = viewedAdapter
        ViewedFragmentInitializer(this@ViewedFragment)(this)

        // The flag is set before the call, so only the first render of this instance triggers the
        // load.
        if (!isDataLoaded) {
            isDataLoaded = true
            viewModel.getViewedBooking()
        }
    }

    internal fun setupView() {
        // Without an attached activity, the empty text, search button and bottomView are left
        // unset, but the refresh and sort listeners below are still wired.
        activity?.let { activity ->
            binding.emptyMessageTv.text = getString(
                R.string.msg_empty_history_tenant_booking,
                getString(R.string.msg_not_yet_viewed_kos)
            )
            binding.searchBtn.bind {
                onClickListener = { toSearchPoint() }
            }
            bottomView = FilterBottomView(activity.supportFragmentManager)
        }
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.sortBookingTextView.setOnClickListener {
            openSortingListBooking()
        }
    }

    internal fun registerObserver() {
        viewModel.listViewedBookingApiResponse.observe(viewLifecycleOwner, ViewedBookingObserver(this, 0))
        viewModel.listViewedBookingResponse.observe(viewLifecycleOwner, ViewedBookingObserver(this, 1))
        viewModel.deleteViewedBookingApiResponse.observe(viewLifecycleOwner, ViewedBookingObserver(this, 2))
        viewModel.deleteViewedBookingResponse.observe(viewLifecycleOwner, ViewedBookingObserver(this, 3))
        viewModel.isLoadingViewedBooking.observe(viewLifecycleOwner, ViewedBookingObserver(this, 4))

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.isViewedEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyMessageTv.isVisible = isEmpty == true
            // A null value counts as not empty, so the list is shown and the message stays hidden
            // until the view model reports true.
            binding.viewedBookingRecyclerView.isVisible = isEmpty != true
        }
    }

    // Loads the next page once the list is scrolled to its end
    internal fun updateLoadMoreListener() {
        // Each call adds another listener to the same RecyclerView, so repeated calls stack
        // listeners.
        val listener = RecyclerViewInfiniteScrollListener(ViewedFragmentLambda(this, 1) as () -> Unit)
        binding.viewedBookingRecyclerView.addOnScrollListener(listener)
    }

    internal fun getItemComponent(entity: ItemViewedDraftEntity): Component<*> {
        // The view type is the hashCode of ViewedBookingItemCV's class, so all viewed rows share
        // one type and can reuse each other's views.
        return Component(ViewedBookingItemCV::class.java.hashCode()) { _: Context ->
            ViewedBookingItemCV(requireContext())
        }.onAttached {
            // Binding on attach and unbinding on detach mean a reused view shows only its current
            // entity and holds its delete callback only while attached.
            it.bind {
                item = entity
                deleteClickListener = { deleteViewedItem(entity.kostId) }
            }
        }.onDetached {
            it.unbind()
        }.setIdentifier(entity.kostId.toString())
    }

    override fun onRefresh() {
        // Page 1 is set before fetching so a pull-to-refresh restarts from the first page;
        // refreshData does the same.
        viewModel.viewedPage = 1
        viewModel.getViewedBooking()
    }

    fun openSortingListBooking() {
        // The selection callback is replaced each time the sheet opens, so only the latest handler
        // runs; choosing an entry stores its key as the sort and refetches.
        bottomView?.visibleNow(getString(R.string.title_sorting), viewModel.sortingViewedList)
        bottomView?.onItemSelected = { itemSelected ->
            viewModel.updateSelectedViewedSorting(itemSelected.key)
            viewModel.getViewedBooking()
        }
    }

    @VisibleForTesting
    fun deleteViewedItem(id: Int?) {
        val confirmationListener = object : ConfirmationListener {
            override fun onConfirm() {
                // A null id is sent to the view model as 0.
                viewModel.deleteItemViewedBooking(id ?: 0)
            }

            override fun onCancel() {
                // Do nothing
            }
        }

        // With no context, the fragment is detached, so no dialog appears and nothing is deleted;
        // cancelling also leaves the list unchanged.
        context?.let {
            BottomConfirmationV3Dialog(
                it,
                getString(R.string.title_delete_viewed_booking_history), null,
                getString(com.weldelin.dabang.lib.ui.component.R.string.delete_action),
                getString(com.weldelin.dabang.lib.core.ui.R.string.canceling),
                confirmationListener
            ).show()
        }
    }

    @VisibleForTesting
    fun refreshData() {
        viewModel.viewedPage = 1
        viewModel.getViewedBooking()
    }

    fun toSearchPoint() {
        // Passes the current pageId value along with the context and the fixed 51.
        val intent = SearchPointActivity.newIntent(
            requireContext(),
            51,
            viewModel.pageId.value
        )
        startActivity(intent)
    }
}
