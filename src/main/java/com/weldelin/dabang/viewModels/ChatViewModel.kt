/*
 * Pages through the current user's Sendbird group channels and relays live channel events into
 * LiveData. loadGroupChannel builds a fresh query and fetches its first page, and later pages come
 * from loadNextGroupChannel on the same query. Each page lands in setQueryChannelResult, which
 * updates the counters and groupChannelList. isGettingListGroup blocks a new query while a page
 * request is in flight. setupChannelHandler works independently and registers callbacks with
 * Sendbird under the caller's id.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.sendbird.ConnectionManager
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

class ChatViewModel : MamiViewModel() {
    var currentQueryGroupChannel: GroupChannelListQuery? = null
     private set
    var groupChannelList = mutableLiveDataOf<List<GroupChannel>>()
    var changedBaseChannel = mutableLiveDataOf<BaseChannel>()
    var typingGroupChannel = mutableLiveDataOf<GroupChannel>()
    var messageNotif = mutableLiveDataOf<BaseMessage>()

    var userId = 0

    var totalGroupChannel = 0
    var isHasMore = true
    var isGettingListGroup = false

    var isLoadingGroup = mutableLiveDataOf<Boolean>()

    fun loadGroupChannel() {
        // Skipped while a page is loading or Sendbird is not connected, so a call at that moment
        // does nothing.
        if (!isGettingListGroup && ConnectionManager.isSendbirdConnected()) {
            currentQueryGroupChannel = GroupChannel.createMyGroupChannelListQuery()
            totalGroupChannel = 0
            // Channels with no messages are left out, and each page holds up to 15 channels,
            // ordered by latest last message.
            currentQueryGroupChannel?.setIncludeEmpty(false)
            currentQueryGroupChannel?.order = GroupChannelListQuery.Order.LATEST_LAST_MESSAGE
            currentQueryGroupChannel?.limit = 15
            loadNextGroupChannel()
        }
    }

    fun loadNextGroupChannel() {
        // Cleared only inside the Sendbird callback, after the result has been applied.
        isGettingListGroup = true
        currentQueryGroupChannel?.next(object : GroupChannelListQuery.GroupChannelListQueryResultHandler {
            override fun onResult(list: List<GroupChannel>?, e: SendBirdException?) {
                setQueryChannelResult(list, e)
                isGettingListGroup = false
            }
        })
    }

    fun setQueryChannelResult(mutableList: List<GroupChannel>?, exception: SendBirdException?) {
        when(exception) {
            null -> {
                // totalGroupChannel adds up across pages, while groupChannelList holds only the
                // latest page. For example, pages of 15 then 7 give a total of 22 and a list of 7.
                totalGroupChannel += mutableList?.size ?: 0
                groupChannelList.value = mutableList
                // hasNext on the query decides whether loadNextGroupChannel has more to fetch.
                isHasMore = currentQueryGroupChannel?.hasNext() ?: false
            }
            else -> message.value = exception.message
        }
    }

    fun setupChannelHandler(handlerId: String) {
        SendBird.addChannelHandler(handlerId, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel?, message: BaseMessage) {
                messageNotif.value = message
            }

            override fun onReadReceiptUpdated(channel: GroupChannel?) {
                // Read receipt and typing updates both post to typingGroupChannel, so observers
                // can't tell them apart.
                typingGroupChannel.value = channel
            }

            override fun onChannelChanged(channel: BaseChannel?) {
                changedBaseChannel.value = channel
            }

            override fun onTypingStatusUpdated(channel: GroupChannel?) {
                typingGroupChannel.value = channel
            }
        })
    }
}
