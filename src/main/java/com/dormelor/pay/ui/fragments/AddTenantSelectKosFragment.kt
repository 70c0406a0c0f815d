/*
 * Shows a paged list of kos (RoomModel items) for the add-tenant flow, backed by the shared
 * AddTenantSequenceViewModel. render runs AddTenantSelectKosSetup on the main dispatcher, and
 * setupAdapter must assign the lateinit adapter before setupRecyclerView, reloadKosList or the
 * observers touch it. Pages come from viewModel.loadKosList(offset): offset 0 when the page first
 * becomes visible or on swipe refresh, and the adapter's item count when it asks for more.
 * showLoadingState swaps the list for shimmer placeholders, and the kosListResponse observer swaps
 * them back.
 */
package com.dormelor.pay.ui.fragments

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.dormelor.pay.R
import unnamed.AddTenantKosCallbacks
import unnamed.AddTenantSelectKosSetup
import com.dormelor.pay.databinding.FragmentAddTenantSelectKosBinding
import com.dormelor.pay.trackers.AddTenantTracker
import com.dormelor.pay.ui.adapters.AddTenantSelectKosAdapter
import com.dormelor.pay.ui.views.MarginItemDecoration
import com.dormelor.pay.viewModels.AddTenantSequenceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddTenantSelectKosFragment : BaseFragment<AddTenantSequenceViewModel>(
    AddTenantSequenceViewModel::class,
    R.layout.fragment_add_tenant_select_kos
) {

    val binding by viewBinding(FragmentAddTenantSelectKosBinding::bind)

    /**
     * Accessing this before setupAdapter has assigned it throws
     * UninitializedPropertyAccessException, and setupAdapter skips the assignment when no context
     * is available.
     */
    @VisibleForTesting
    lateinit var adapter: AddTenantSelectKosAdapter

    override fun render() = launch(Dispatchers.Main, block = AddTenantSelectKosSetup(this))

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // Here isVisible is Fragment.isVisible, so nothing loads unless the fragment's view is
        // showing and its menu has just been made visible.
        if (!isVisible || !menuVisible) return

        // The flag is nullable, so null counts as not first time and skips the initial load.
        if (viewModel.isFirstTimeLoadKosList == true) {
            showLoadingState()
            viewModel.loadKosList(0)
        }
    }

    internal fun setupAdapter() {
        val onLoadMore = { offset: Int -> viewModel.loadKosList(offset) }
        val onKosSelected = { kos: RoomModel -> AddTenantKosCallbacks(this, 0)(kos) }
        // The adapter can only be created while the fragment is attached
        context?.let {
            // The offset is the current item count, so with 20 kos already shown the next request
            // is loadKosList(20).
            adapter = AddTenantSelectKosAdapter(it, loadData = { onLoadMore(adapter.itemCount) }, onItemClick = onKosSelected)
        }
    }

    internal fun setupRecyclerView() {
        with(binding) {
            // The layout manager becomes null if the fragment has no context at this point.
            selectKosRecyclerView.layoutManager = context?.let { LinearLayoutManager(it) }
            selectKosRecyclerView.addItemDecoration(MarginItemDecoration(16.dp()))
            selectKosRecyclerView.adapter = adapter
        }
    }

    internal fun setupSwipeRefresh() {
        with(binding) {
            selectKosRefresh.setOnRefreshListener {
                // The pull-to-refresh spinner is stopped at once because showLoadingState's
                // shimmer takes over as the loading indicator.
                selectKosRefresh.isRefreshing = false
                reloadKosList()
            }
            selectKosRefresh.setColorSchemeResources(
                R.color.algae_green,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark
            )
        }
    }

    fun showLoadingState() {
        viewModel.isShimmering.value = true
        binding.shimmeringViews.startShimmer()
        binding.shimmeringViews.isVisible = true
        binding.selectKosCaption.isVisible = false
        binding.selectKosRecyclerView.isVisible = false
    }

    @VisibleForTesting
    fun reloadKosList() {
        adapter.isLoading = true
        // The list is emptied before requesting offset 0, so later load-more offsets are counted
        // from the fresh first page.
        adapter.clear()
        viewModel.loadKosList(0)
        showLoadingState()
    }

    @VisibleForTesting
    fun trackOptionKosSelected(kos: RoomModel) {
        // requireContext throws if the fragment is detached, and the numeric id is sent as a
        // string.
        AddTenantTracker.trackKosSelected(
            requireContext(),
            kos.areaCity,
            kos.id.toString(),
            kos.roomTitle,
            kos.areaSubdistrict,
        )
    }

    @VisibleForTesting
    fun registerObservers() {
        viewModel.kosListApiResponse.observe(this) {
            // The refresh spinner is cleared on every API response before AddTenantKosCallbacks
            // handles it.
            binding.selectKosRefresh.isRefreshing = false
            AddTenantKosCallbacks(this, 1)(it)
        }
        viewModel.kosListResponse.observe(this) {
            AddTenantKosCallbacks(this, 2)(it)
            // These steps undo each change showLoadingState made, ending the loading state once
            // the list data arrives.
            adapter.isLoading = false
            viewModel.isShimmering.value = false
            binding.shimmeringViews.stopShimmer()
            binding.shimmeringViews.isVisible = false
            binding.selectKosCaption.isVisible = true
            binding.selectKosRecyclerView.isVisible = true
        }
    }

}
