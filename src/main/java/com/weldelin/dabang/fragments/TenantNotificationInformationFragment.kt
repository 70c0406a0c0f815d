/*
 * Shows the tenant's notification list, with an empty-state card when there is nothing to show. On
 * render it runs on the main dispatcher and, in order, builds the adapter over the view model's
 * notificationList, observes the view model's two notification LiveData streams, and requests the
 * first page. The view model owns the list and the paging counter, and the fragment resets both
 * before each load.
 */
package com.weldelin.dabang.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentNotificationBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.ui.adapters.TenantNotificationAdapter
import com.weldelin.dabang.viewModels.TenantNotificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionDispatchFunction
import unnamed.TenantNotificationClickHandler
import unnamed.TenantNotificationObserver

class TenantNotificationInformationFragment : BaseFragment<TenantNotificationViewModel>(TenantNotificationViewModel::class, R.layout.fragment_notification) {

    internal val binding by viewBinding(FragmentNotificationBinding::bind)

    /**
     * The adapter is set up before anything else so the lateinit tenantNotificationAdapter is
     * assigned before any later step reads it.
     */
    override fun render() = launch(Dispatchers.Main) {
        setupTenantRecyclerView()
        registerObserver()
        getNotifications()
    }

    /**
     * Exactly one of the card and the list is visible after each call; the card's click handler is
     * bound again every time the empty state is shown.
     */
    fun showEmptyState(isEmpty: Boolean) {
        binding.run {
            if (isEmpty) {
                emptyStateCV.visible()
                emptyStateCV.bind(TenantNotificationClickHandler(this@TenantNotificationInformationFragment, 1))
                notificationRecyclerView.gone()
            } else {
                notificationRecyclerView.visible()
                emptyStateCV.gone()
            }
        }
    }

    // Reloads the list from the first page
    internal fun getNotifications() {
        // Shimmer is made visible here and nothing in this method hides it.
        binding.shimmerView.root.visible()
        // Paging goes back to 1 and the list handed to the adapter is emptied before the request,
        // so a reload does not add to earlier pages.
        viewModel.nextPage = 1
        viewModel.notificationList.clear()
        viewModel.getNotifications()
    }

    internal fun registerObserver() {
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and do
        // not pile up when the view is recreated.
        viewModel.notificationsApiResponse.observe(viewLifecycleOwner, TenantNotificationObserver(this, 0))
        viewModel.notificationsResponse.observe(viewLifecycleOwner, TenantNotificationObserver(this, 1))
    }

    internal fun setupTenantRecyclerView() {
        with(binding) {
            tenantNotificationAdapter = TenantNotificationAdapter(
                requireContext(),
                viewModel.notificationList,
                ActionDispatchFunction(19, this@TenantNotificationInformationFragment, this),
                TenantNotificationClickHandler(this@TenantNotificationInformationFragment, 0)
            )
            notificationRecyclerView.setHasFixedSize(true)
            // Nested scrolling is turned off on the list.
            notificationRecyclerView.isNestedScrollingEnabled = false
            notificationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            notificationRecyclerView.adapter = tenantNotificationAdapter
        }
    }

    companion object {
        const val VALUE_DATA_REJECTED = "Pemilik menolak data anda"
    }

    /**
     * Reading this before setupTenantRecyclerView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tenantNotificationAdapter: TenantNotificationAdapter
}
