/*
 * Shows an owner's nearby properties of one kind, kos or apartment as chosen by propertyType, in a
 * paged list with swipe-to-refresh. render launches a loader on the main dispatcher that is handed
 * this fragment. In registerObserver, raw API responses from the view model go back to its handler
 * methods, and the processed responses reach bind, which fills the adapter. loadNearby sends page
 * requests; bind and loadNearby skip all adapter work while adapter is null, so setupAdapter has
 * to run before items can show.
 */
package com.weldelin.dabang.ui.fragments

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOwnerPropertyNearbyBinding
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.network.responses.OwnerNearbyPropertyResponse
import com.weldelin.dabang.ui.adapters.OwnerPropertyNearbyAdapter
import com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OwnerPropertyNearbyLoader

class OwnerPropertyNearbyFragment : BaseFragment<OwnerPropertyNearbyViewModel>(
        OwnerPropertyNearbyViewModel::class,
        R.layout.fragment_owner_property_nearby
) {

    var propertyType: String? = null
    var adapter: OwnerPropertyNearbyAdapter? = null

    val binding by viewBinding(FragmentOwnerPropertyNearbyBinding::bind)

    override fun render(): Job = launch(Dispatchers.Main) {
        OwnerPropertyNearbyLoader(this@OwnerPropertyNearbyFragment).load()
    }

    fun registerObserver() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer<Boolean> {
            // A null loading value counts as not refreshing.
            binding.propertySwipeRefreshLayout.isRefreshing = it == true
        })

        // Only one set of response observers is registered. The early return keeps the apartment
        // observers off for kos, and any type that is not kos gets the apartment observers.
        if (viewModel.isKosFragment(propertyType)) {
            viewModel.kosNearbyApiResponse.observe(this, Observer {
                viewModel.handleKosNearbyApiResponse(it)
            })
            viewModel.kosNearbyResponse.observe(this, Observer {
                it?.let { response -> bind(response) }
            })
            return
        }

        viewModel.apartmentNearbyApiResponse.observe(this, Observer {
            viewModel.handleApartmentNearbyApiResponse(it)
        })
        viewModel.apartmentNearbyResponse.observe(this, Observer {
            it?.let { response -> bind(response) }
        })
    }

    fun setupAdapter() {
        context?.let {
            // The adapter's load-more callback passes false, so the current page counters are kept
            // rather than reset.
            adapter = OwnerPropertyNearbyAdapter(it, arrayListOf()) { loadNearby(false) }
            binding.propertyRecyclerView.adapter = adapter
        }
    }

    fun setupSwipeRefresh() {
        // With no context the colour falls back to 0 for all three spinner colours.
        val color = context?.getColorResIdFromAttr(R.attr.mainOneColor) ?: 0
        binding.propertySwipeRefreshLayout.setColorSchemeResources(color, color, color)
        binding.propertySwipeRefreshLayout.setOnRefreshListener { loadNearby(true) }
    }

    @VisibleForTesting
    fun bind(response: OwnerNearbyPropertyResponse) {
        // The page counter of this fragment's property type at 1 counts as a first page, so the list
        // is cleared before adding; otherwise new items are appended below the ones already shown.
        val currentPage = if (viewModel.isKosFragment(propertyType)) viewModel.propertyKosPage.value else viewModel.propertyApartmentPage.value
        if (currentPage == 1) {
            adapter?.clear()
        }
        adapter?.let {
            var onNewItems = response.data?.data

            // Apartments are listed as bookable with status 0
            if (viewModel.isApartmentFragment(propertyType) && onNewItems != null) {
                onNewItems.onEach { item ->
                    item.setBooking(true)
                    item.status = 0
                }
            }

            it.addItems(onNewItems ?: arrayListOf())
        }

        // A missing data block or hasMore value turns further loading off.
        adapter?.needToLoadMore = response.data?.hasMore ?: false
        // The empty view shows only when an adapter exists and holds no items. A null adapter
        // gives a null count, which is not 0, so the view is hidden.
        binding.emptyStateView.visibility = if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    fun loadNearby(refresh: Boolean) {
        val withDefaultPage = 1
        // A swipe refresh, or the view model asking for default paging, resets both kinds' page
        // counters to 1 and turns load-more back on. A later bind then sees page 1 and clears the
        // list.
        if (refresh || viewModel.isNeedPageDefault()) {
            viewModel.propertyKosPage.value = withDefaultPage
            viewModel.propertyApartmentPage.value = withDefaultPage
            adapter?.needToLoadMore = true
        }

        // Any type that is not kos requests apartments at that page counter.
        if (viewModel.isKosFragment(propertyType)) {
            viewModel.loadKosNearby(viewModel.propertyKosPage.value)
        } else {
            viewModel.loadApartmentNearby(viewModel.propertyApartmentPage.value)
        }
    }
}
