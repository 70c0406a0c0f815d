/*
 * Shows the owner's update notifications and routes a tapped notification to its destination.
 * render builds the adapter over the view model's listNotification, registers observers on the two
 * notification LiveData streams, then loads the page held by the adapter. goIntoNotification turns
 * a notification's scheme into an ACTION_VIEW intent and adds extras that depend on its type. Two
 * flags then decide whether that intent is opened and whether the host activity is finished. When
 * the view is destroyed, an unread first item prompts the global listener to refresh the unread
 * count.
 */
package com.weldelin.dabang.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentUpdateNotificationBinding
import com.weldelin.dabang.entities.OwnerNotificationEntity
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.adapters.OwnerNotificationAdapter
import com.weldelin.dabang.viewModels.NotificationViewModel
import com.dormelor.pay.ui.activities.WebViewActivity
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.ActionDispatchFunction
import unnamed.NotificationFragmentCallback
import unnamed.UpdateNotificationObserver

class UpdateNotificationFragment : BaseFragment<NotificationViewModel>(NotificationViewModel::class, R.layout.fragment_update_notification) {

    internal val binding by viewBinding(FragmentUpdateNotificationBinding::bind)

    override fun render() = launch {
        setupRecyclerView()
        registerObserver()
        loadNotification()
    }

    fun showEmptyState(isEmpty: Boolean) {
        binding.run {
            if (isEmpty) {
                emptyStateCV.visible()
                emptyStateCV.bind(NotificationFragmentCallback(this@UpdateNotificationFragment, 1))
                notificationRecyclerView.gone()
            } else {
                notificationRecyclerView.visible()
                emptyStateCV.gone()
            }
        }
    }

    @VisibleForTesting
    fun goIntoNotification(ownerNotificationEntity: OwnerNotificationEntity?) {
        // Both flags start true, so the intent is opened and the activity is finished unless a
        // branch below clears them.
        var isIntentActivity = true
        // The membership is read once from the LiveData's current value and may be null.
        val ownerMembershipEntity = viewModel.ownerMembershipEntity.value
        var isFinish = true

        // A null entity shows an error toast and leaves the screen as it is.
        if (ownerNotificationEntity == null) {
            Toast.makeText(context, getString(R.string.msg_error_response), Toast.LENGTH_SHORT).show()
            return
        }

        // A null or blank scheme makes the method do nothing, with no toast.
        ownerNotificationEntity.scheme?.let {
            if (it.isNotBlank()) {
                val uri = Intent(Intent.ACTION_VIEW, Uri.parse(ownerNotificationEntity.scheme))
                // The notification type is attached for every scheme-based intent.
                uri.putExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_ENTITY, ownerNotificationEntity.type)
                if (TextUtils.equals(ownerNotificationEntity.type, OwnerNotificationEntity.KEY_NOTIFICATION_TYPE_CHAT)
                    || TextUtils.equals(ownerNotificationEntity.type, OwnerNotificationEntity.KEY_NOTIFICATION_TYPE_SURVEY)
                    || TextUtils.equals(ownerNotificationEntity.type, OwnerNotificationEntity.KEY_NOTIFICATION_TYPE_REVIEW)
                ) {
                    // Each optional extra is added only when present; a userId of 0 counts as
                    // absent.
                    if (ownerNotificationEntity.userName != null && ownerNotificationEntity.userName.isNotEmpty()) {
                        uri.putExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_USERNAME, ownerNotificationEntity.userName)
                    }
                    if (ownerNotificationEntity.roomName != null && ownerNotificationEntity.roomName.isNotEmpty()) {
                        uri.putExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_ROOM_NAME, ownerNotificationEntity.roomName)
                    }
                    if (ownerNotificationEntity.userId != 0) {
                        uri.putExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_USER_ID, ownerNotificationEntity.userId)
                    }
                    // When both chatData and surveyData exist, only the chat extras are added.
                    if (ownerNotificationEntity.chatData != null) {
                        uri.putExtra("key_group_channel_url_sendbird", ownerNotificationEntity.chatData.groupChannelUrl)
                        uri.putExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_ADMIN_ID, ownerNotificationEntity.chatData.adminId)
                    } else if (ownerNotificationEntity.surveyData != null) {
                        uri.putExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_GROUP_ID, ownerNotificationEntity.surveyData.chatGroupId)
                    }
                    // Example: status "Premium" lowercases to "premium", so isVIP is true when not
                    // expired; a null membership gives false and a null status extra.
                    val isVIP = ownerMembershipEntity?.status?.lowercase(Locale.ROOT) == VALUE_PREMIUM && ownerMembershipEntity != null && !ownerMembershipEntity.isExpired
                    uri.putExtra("survey_owner_state_premium", isVIP)
                    uri.putExtra("owner_type_membership", ownerMembershipEntity?.status)
                    isFinish = false
                } else if (TextUtils.equals(ownerNotificationEntity.type, OwnerNotificationEntity.KEY_NOTIFICATION_TYPE_EVENT)) {
                    // Events open their web page; the deep link is used only when there is no url
                    if (ownerNotificationEntity.url != null) {
                        // With a url, only the web page opens; with no url, the deep link is
                        // opened instead.
                        isIntentActivity = false
                        startActivity(WebViewActivity.newIntent(requireContext(), WebViewModel(ownerNotificationEntity.url)))
                    }
                    isFinish = false
                } else if (ownerNotificationEntity.type.equals(OwnerNotificationEntity.KEY_OLD_NOTIFICATION_TYPE_ROOM_REJECT)) {
                    // Example: a scheme ending in ?kost=12 gives kostId 12 and swaps the intent
                    // data for the owner ads link. A missing, non-numeric or non-positive value
                    // shows a toast, and the intent is still opened with its original data.
                    val data = uri.data
                    val kostIndex = data?.getQueryParameter(VALUE_QUERY_KOST)
                    val kostId = kostIndex?.toIntOrNull()
                    if (data == null || kostIndex == null || kostId == null || kostId <= 0) {
                        context?.let {
                            val message = getString(R.string.msg_error_response)
                            it.showToast(message)
                        }
                    } else {
                        uri.data = Uri.parse("roomhub://owner_ads")
                    }
                    isFinish = false
                } else if (TextUtils.equals(ownerNotificationEntity.type, OwnerNotificationEntity.KEY_NOTIFICATION_PREMIUM_REQUEST)) {
                } else if (TextUtils.equals(ownerNotificationEntity.type, OwnerNotificationEntity.KEY_NOTIFICATION_PREMIUM_VERIFY) || TextUtils.equals(ownerNotificationEntity.type, OwnerNotificationEntity.KEY_NOTIFICATION_BALANCE_VERIFY)) {
                    // Premium and balance verification notifications open nothing and keep the
                    // activity.
                    return
                } else {
                    isFinish = false
                }
                // The premium request type falls through with both flags still true, so only it
                // opens the intent and then finishes the host activity.
                if (isIntentActivity) {
                    requireActivity().openActivityWithUri(uri)
                }
                if (isFinish) {
                    if (TextUtils.equals(ownerNotificationEntity.type,
                            OwnerNotificationEntity.KEY_OLD_NOTIFICATION_TYPE_ROOM_REJECT)) {
                        activity?.setResult(Activity.RESULT_OK)
                    }
                    activity?.finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Only the first item in the list is checked; the listener may be null, in which case
        // nothing is updated. This runs before super so the view model list is read while the view
        // still exists.
        viewModel.listNotification.firstOrNull()?.let {
            if (!it.isRead) {
                NotificationUtils.listener?.updateUnreadCountInternalNotification()
            }
        }
        super.onDestroyView()
    }

    private fun loadNotification() {
        binding.shimmerView.root.visibility = View.VISIBLE
        // The page comes from the adapter, so setupRecyclerView has to run first; the view model
        // takes it as a string.
        viewModel.loadNotificationOwner(notificationUpdateAdapter.page.toString())
    }

    private fun registerObserver() {
        viewModel.notificationApiResponse.observe(viewLifecycleOwner, UpdateNotificationObserver(this, 0))
        viewModel.notificationResponse.observe(viewLifecycleOwner, UpdateNotificationObserver(this, 1))
    }

    private fun setupRecyclerView() {
        with(binding) {
            notificationUpdateAdapter = OwnerNotificationAdapter(
                requireContext(),
                viewModel.listNotification,
                ActionDispatchFunction(21, this@UpdateNotificationFragment, this),
                NotificationFragmentCallback(this@UpdateNotificationFragment, 0)
            )
            // Removing the item animator stops change animations when items are updated in place.
            notificationRecyclerView.itemAnimator = null
            notificationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            notificationRecyclerView.adapter = notificationUpdateAdapter
        }
    }

    companion object {
        const val VALUE_DORMELOR = "Roomhub"
        /**
         * Compared against the membership status after it is lowercased with Locale.ROOT.
         */
        const val VALUE_PREMIUM = "premium"
        /**
         * Query parameter read from a room-reject scheme to get the kost id.
         */
        const val VALUE_QUERY_KOST = "kost"
    }

    lateinit var notificationUpdateAdapter: OwnerNotificationAdapter
}
