/*
 * Shows the signed-in account's group chat channels in a paged list, keeps it current from
 * Sendbird channel events, and posts a system notification for incoming user messages. LiveData
 * from ChatViewModel drives the adapter: a full load replaces the rows, a single changed channel
 * is updated or inserted, and a typing event redraws the list. The fragment publishes itself in a
 * companion field so other code can call sendbirdConnected, which clears the adapter and reloads
 * from the first page. The channel handler is added in onResume and removed in onPause under one
 * id, so events arrive only while the fragment is resumed.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.core.dabang.objects.BottomNavigationObject
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.lib.core.ui.extension.scrollListener
import com.weldelin.dabang.interfaces.DabangSendbirdConnection
import com.weldelin.dabang.lib.core.ui.interfaces.ScrollStateInterface
import com.weldelin.dabang.notification.NotificationBuilder
import com.weldelin.dabang.sendbird.adapter.GroupChannelListAdapter
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.viewModels.ChatViewModel
import com.weldelin.template.network.ListURLs
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage
import kotlinx.android.synthetic.main.fragment_group_list_chat.*
import org.json.JSONException
import org.json.JSONObject

class GroupListChannelFragment :
    DabangFragment<FragmentGroupListChatBinding, ChatViewModel>(ChatViewModel::class),
    DabangSendbirdConnection,
    GroupChannelListAdapter.OnItemClickListener {

    /**
     * Assigned in setupRecyclerView from viewDidLoad; the isVisible check in setUserVisibleHint
     * keeps it from being read before then.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Kept so the next attachScrollListener call can remove this listener before adding a new one.
     */
    private var reminderScrollListener: RecyclerView.OnScrollListener? = null
    private val channelListAdapter: GroupChannelListAdapter by lazy {
        GroupChannelListAdapter(
            activity
        )
    }

    override val bindingVariable: Int = 16

    companion object {
        /**
         * The same id registers the handler through the view model and removes it from SendBird,
         * so both uses must change together.
         */
        const val CHANNEL_HANDLER_ID = "channel_handler_group"

        /**
         * Companion values are shared by every instance of this fragment, not held per instance.
         */
        var chatScreenRedirectionSource: RedirectionSourceEnum? = null
        /**
         * One-shot source: the first row tap uses it and sets it back to null.
         */
        var chatRoomOpenedRedirectionSource: RedirectionSourceEnum? = null
        var badgeUnitListener: () -> Unit = {}
        /**
         * Points at the fragment whose view loaded most recently; onDestroyView clears it only
         * while it still points at that instance.
         */
        var dabangSendbirdConnection: DabangSendbirdConnection? = null
    }

    override val layoutResource: Int = R.layout.fragment_group_list_chat

    override fun viewDidLoad() {
        dabangSendbirdConnection = this@GroupListChannelFragment
        observeViewModel()
        setItemClickListener()
        setupRecyclerView()
    }

    override fun onResume() {
        // Guarded by the same login check as the removal in onPause.
        if (dabangApp.isLoggedIn()) {
            viewModel.setupChannelHandler(CHANNEL_HANDLER_ID)
        }

        // Screen views are tracked only while the visibility hint is set, so a resume while hidden
        // is not counted.
        if (userVisibleHint) {
            if (activity is DashboardOwnerActivity) {
                trackOwnerScreenViewed()
            } else {
                trackChatScreenViewed()
            }
        }

        setWishListRedirectionSource()

        super.onResume()
    }

    override fun onPause() {
        if (dabangApp.isLoggedIn()) {
            SendBird.removeChannelHandler(CHANNEL_HANDLER_ID)
        }
        super.onPause()
    }

    override fun newMessage(unreadMessage: Int) {
    }

    override fun sendbirdConnected() {
        reloadGroupChannels()
    }

    private fun observeViewModel() {
        // The adapter's map is cleared before the changed channel is merged, the same map
        // reloadGroupChannels clears.
        viewModel.changedBaseChannel.observe(this@GroupListChannelFragment) { channel ->
            channel?.let {
                channelListAdapter.clearMap()
                channelListAdapter.updateOrInsert(it)
            }
        }

        viewModel.typingGroupChannel.observe(this@GroupListChannelFragment) {
            it?.let {
                channelListAdapter.notifyDataSetChanged()
            }
        }

        viewModel.messageNotif.observe(this@GroupListChannelFragment) {
            if (it != null) {
                // The emitted value must be a UserMessage; the cast throws for any other type.
                val message = it as UserMessage
                // toInt keeps the low 32 bits of the Long message id, and that Int becomes both
                // the notification id and the PendingIntent request code.
                showNotification(
                    message.sender.nickname,
                    message.message,
                    message.messageId.toInt(),
                    message.channelUrl
                )
                // Only one activity's badge connection is told: a signed-in user is checked before
                // an owner.
                if (dabangApp.isLoggedInUser()) {
                    MainActivity.dabangSendbirdConnection?.newMessage(0)
                } else if (dabangApp.isLoggedInOwner()) {
                    DashboardOwnerActivity.dabangSendbirdConnection?.newMessage(0)
                }
            }
        }

        viewModel.groupChannelList.observe(this@GroupListChannelFragment) {
            if (it != null) {
                // Loading ends as soon as any list arrives, empty or not.
                viewModel.isLoadingGroup.value = false
                channelListAdapter.setOpenChannelList(it)

                // The empty state is shown for an empty load and hidden for a non-empty one.
                if (viewModel.totalGroupChannel == 0) {
                    emptyStateView.visibility = View.VISIBLE
                } else {
                    emptyStateView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens the tapped channel's detail screen; the toast at the end is reached only when the
     * channel, its url or the context is null.
     */
    override fun onItemClick(channel: GroupChannel?) {
        channel?.run {
            url?.let {
                context?.let { ctx ->
                    if (chatRoomOpenedRedirectionSource != null) {
                        startActivity(
                            DetailChannelActivity.newIntent(ctx, it, chatRoomOpenedRedirectionSource)
                        )
                        chatRoomOpenedRedirectionSource = null
                    } else {

                        // Without a pending source the chat page is the source, and request code
                        // 100 is used so a result can come back.
                        startActivityForResult(
                            DetailChannelActivity.newIntent(
                                ctx, it,
                                RedirectionSourceEnum.CHAT_PAGE
                            ), 100
                        )
                    }
                    // Returns from onItemClick itself, skipping the toast after a screen was
                    // launched.
                    return
                }
            }
        }
        Toast.makeText(
            requireActivity(),
            getString(R.string.message_not_found_detail_chat),
            Toast.LENGTH_SHORT
        ).show()
    }


    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        groupChatRecyclerView.apply {
            layoutManager = this@GroupListChannelFragment.layoutManager
            adapter = channelListAdapter
        }.scrollListener(object : ScrollStateInterface {
            override fun onBottomTouch(id: Int) {
                // A bottom touch while a page is loading, or after the last page, does nothing, so
                // repeated touches do not start duplicate loads.
                if (viewModel.isHasMore && !viewModel.isGettingListGroup) {
                    viewModel.loadNextGroupChannel()
                }
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isVisible is false until the view is attached, which keeps layoutManager and the
        // RecyclerView from being used before setup.
        if (isVisible && isVisibleToUser && activity != null) {
            if (activity is DashboardOwnerActivity) {
                trackOwnerScreenViewed()
            } else {
                if (activity is MainActivity) {
                    (activity as? MainActivity)?.showHideReminder(layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                    // The scroll listener checks for this value before toggling the reminder.
                    BottomNavigationObject.MODE_VISIBLE_FRAGMENT = 3
                    setWishListRedirectionSource()
                    // Each visibility change replaces the previous listener, and the new one
                    // starts from the list's current offset.
                    attachScrollListener()
                    trackChatScreenViewed()
                }
            }
        }
    }

    private fun setWishListRedirectionSource() {
        if (userVisibleHint) {
            WishListFragment.favoritVisitedRedirectionSource = RedirectionSourceEnum.CHAT_PAGE
        }
    }

    private fun trackChatScreenViewed() {
        dabangApp.trackingHelper?.run {
            trackChatScreenViewed(
                dabangApp.isLoggedIn(),
                dabangApp.isLoggedInOwner(),
                chatScreenRedirectionSource
            )
        }
    }

    private fun trackOwnerScreenViewed() {
        dabangApp.trackingHelper?.run {
            trackScreenViewedOwner("Chat Screen Viewed")
        }
    }

    private fun attachScrollListener() {
        reminderScrollListener?.let { groupChatRecyclerView.removeOnScrollListener(it) }
        groupChatRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Starts from the current offset and adds each dy, so the reminder shows only at
                // the top: offset 0, down 120 gives 120 and hides it, up 120 gives 0 and shows it.
                var currentScrollPosition = groupChatRecyclerView.computeVerticalScrollOffset()
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    currentScrollPosition += dy
                    (activity as? MainActivity)?.let {
                        // Only toggles while the mode still holds the value set when this fragment
                        // became visible.
                        if (BottomNavigationObject.MODE_VISIBLE_FRAGMENT == 3)
                            it.showHideReminder(currentScrollPosition == 0)
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            }.also { reminderScrollListener = it }
        )
    }

    private fun setItemClickListener() {
        channelListAdapter.setOnItemClickListener(this@GroupListChannelFragment)
    }

    private fun reloadGroupChannels() {
        // The user id and cleared adapter are set before loading, so the first page does not land
        // on top of stale rows.
        viewModel.userId = dabangApp.currentUserId
        viewModel.isLoadingGroup.value = true
        channelListAdapter.clearMap()
        channelListAdapter.clearChannelList()
        viewModel.loadGroupChannel()
    }

    fun showNotification(
        titleNotification: String,
        message: String,
        messageId: Int,
        channelUrl: String
    ) {
        // A channel url of abc gives the scheme followed by ://group_messaging/abc; null JSON and
        // an empty event name add no extras.
        val intent = createNotificationIntent(titleNotification,
            ListURLs.URL_SCHEME + "://group_messaging/" + channelUrl, null, "")
        // FLAG_UPDATE_CURRENT with the message id as request code makes a repeated id reuse one
        // PendingIntent with replaced extras.
        val pendingIntent = PendingIntent.getActivity(
            requireContext(),
            messageId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        NotificationBuilder(requireContext())
            .initialize()
            .setTitle(titleNotification)
            .setMessage(message)
            .setNotifId(messageId)
            .setNotificationIntent(pendingIntent)
            .show()
    }

    private fun createNotificationIntent(
        title: String?,
        deeplinkUrl: String?,
        jsonExtras: String?,
        eventName: String
    ): Intent {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        // The intent has no data when the deep link is null.
        deeplinkUrl?.let {
            browserIntent.data = Uri.parse(deeplinkUrl)
        }
        // Blank event names are left out rather than sent as empty.
        if (eventName.isNotBlank()) {
            browserIntent.putExtra("event_name", eventName)
        }
        browserIntent.putExtra("title", title)
        browserIntent.putExtra("from_notif", true)
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        browserIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // Started from the notification, outside an activity: the app's existing task is brought
        // forward and the tapped channel opens on top of it.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putJsonExtras(browserIntent, jsonExtras)
        return browserIntent
    }

    private fun putJsonExtras(browserIntent: Intent, jsonExtras: String?) {
        if (jsonExtras != null) {
            try {
                val jsonObject = JSONObject(jsonExtras)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val stringKey = keys.next()
                    // Values whose int form is non-zero become int extras, including numeric
                    // strings; others become strings unless empty. {"id":5,"tab":"home","n":0}
                    // gives id as 5, tab as "home" and n as "0".
                    if (jsonObject.optInt(stringKey) != 0) { // .optInt returns 0 in case of absence of key.
                        browserIntent.putExtra(stringKey, jsonObject.getInt(stringKey))
                    } else if (jsonObject.optString(stringKey) != "") {
                        browserIntent.putExtra(stringKey, jsonObject.getString(stringKey))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        // Leaves the field alone when a newer instance has already replaced it.
        if (dabangSendbirdConnection === this@GroupListChannelFragment) {
            dabangSendbirdConnection = null
        }
        // The RecyclerView goes with the view, so the next attach has no old listener to remove.
        reminderScrollListener = null
        super.onDestroyView()
    }
}
