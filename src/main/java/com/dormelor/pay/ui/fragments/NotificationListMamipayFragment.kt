/*
 * Shows a paged list of notifications, backed by a view model's LiveData. notificationAdapter is
 * lateinit and is set only by setupAdapter, so setupAdapter must run before setRecyclerView,
 * loadData or any observer that touches the adapter. loadData marks the adapter as loading and
 * asks the view model for more items, using the current item count. The
 * notificationListApiResponse observer clears that flag, and onDestroyView may refresh the unread
 * count before the view goes away.
 */
package com.dormelor.pay.ui.fragments

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentNotificationListMamipayBinding
import com.dormelor.pay.models.NotificationModel
import com.dormelor.pay.networks.apis.NotificationApi
import com.dormelor.pay.ui.adapters.NotificationAdapter
import com.dormelor.pay.viewModels.NotificationListMamiPayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.NotificationListInitLambda
import unnamed.NotificationListFragmentHandler

internal class NotificationListMamipayFragment :
    BaseFragment<NotificationListMamiPayViewModel>(
        NotificationListMamiPayViewModel::class,
        R.layout.fragment_notification_list_mamipay
    ) {

    internal val binding: FragmentNotificationListMamipayBinding by viewBinding(FragmentNotificationListMamipayBinding::bind)

    @VisibleForTesting
    lateinit var notificationAdapter: NotificationAdapter

    override fun render() = launch(Dispatchers.Main, block = NotificationListInitLambda(this))

    internal fun setRecyclerView() = with(binding.notificationRecyclerView) {
        // Item animations are off, so list updates apply without change animations.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context)
        adapter = notificationAdapter
        // Returns the RecyclerView itself as the result of with.
        this
    }

    internal fun setupAdapter() {
        // If the fragment has no context, the adapter is left unassigned.
        context?.let {
            notificationAdapter =
                NotificationAdapter(
                    it,
                    arrayListOf(),
                    { loadData() },
                    NotificationListFragmentHandler(this, 3),
                )
        }
    }

    override fun onDestroyView() {
        // Only the first item is checked; an empty list or null response skips the update, and a
        // read first item also skips it.
        viewModel.notificationListResponse.value?.data?.firstOrNull()?.let {
            if (!it.isRead) {
                NotificationUtils.listener?.updateUnreadCountInternalNotification()
            }
        }
        super.onDestroyView()
    }

    @VisibleForTesting
    fun hideLoadingBar() = with(binding) {
        progressBar.isVisible = false
    }

    @VisibleForTesting
    fun loadData() {
        showLoadingBar()
        // The flag set here stays true until notificationListApiResponse next emits.
        notificationAdapter.isLoading = true
        // With 20 items already shown, this calls getNotificationList(20).
        viewModel.getNotificationList(notificationAdapter.itemCount)
    }

    @VisibleForTesting
    fun registerObserver() = with(viewModel) {
        isLoading.observe(this@NotificationListMamipayFragment) { loading ->
            if (loading == true) showLoadingBar() else hideLoadingBar()
        }
        notificationListApiResponse.observe(this@NotificationListMamipayFragment) {
            notificationAdapter.isLoading = false
            NotificationListFragmentHandler(this@NotificationListMamipayFragment, 1).invoke(it)
        }
        notificationListResponse.observe(this@NotificationListMamipayFragment) { response ->
            NotificationListFragmentHandler(this@NotificationListMamipayFragment, 2).invoke(response)
        }
    }

    @VisibleForTesting
    fun renderEmptyState(isEmpty: Boolean) = with(binding) {
        // The list and the empty state are never shown together; binding the empty state happens
        // only when it becomes visible.
        if (isEmpty) {
            emptyStateCV.visible()
            emptyStateCV.bind(NotificationListFragmentHandler(this@NotificationListMamipayFragment, 4))
            notificationRecyclerView.gone()
        } else {
            emptyStateCV.gone()
            notificationRecyclerView.visible()
        }
    }

    @VisibleForTesting
    fun sendReadNotification(notification: NotificationModel) {
        // The response is dropped by the empty callback, so a failed read is not reported here.
        NotificationApi.NotificationReadApi(notification.id).execute(
            StatusResponse::class.java
        ) { _, _ -> }
    }

    @VisibleForTesting
    fun showLoadingBar() = with(binding) {
        progressBar.isVisible = true
    }
}
