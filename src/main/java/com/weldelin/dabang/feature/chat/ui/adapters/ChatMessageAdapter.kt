/*
 * Turns a mixed list of chat messages, warnings and alerts into RecyclerView rows. getItemViewType
 * sorts each item into a numeric view type, and onCreateViewHolder builds the matching custom view
 * or inflated binding and its holder. onBindViewHolder then fills the holder, reading the channel
 * stored by setChannel at bind time and the click listener at creation time. DiffCallBack decides
 * identity and content for ListAdapter. A change that touches only the read flag of a sent message
 * travels as a "read_receipt" payload to the three-argument onBindViewHolder, which updates image
 * bubbles in place.
 */
package com.weldelin.dabang.feature.chat.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.feature.chat.component.ChatImageReceiverCV
import com.weldelin.dabang.feature.chat.component.ChatImageSenderCV
import com.weldelin.dabang.feature.chat.component.ChatTextReceiverCV
import com.weldelin.dabang.feature.chat.component.ChatTextSenderCV
import com.weldelin.dabang.feature.chat.databinding.ItemAdminMessageBinding
import com.weldelin.dabang.feature.chat.databinding.ItemMyVideoFileMessageBinding
import com.weldelin.dabang.feature.chat.databinding.ItemNotificationStatusMessageBinding
import com.weldelin.dabang.feature.chat.databinding.ItemOtherVideoFileMessageBinding
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.models.ChatWarningModel
import com.weldelin.dabang.feature.chat.models.ExpiredGroupModel
import com.weldelin.dabang.feature.chat.ui.components.ChatSendDocumentReceiverCV
import com.weldelin.dabang.feature.chat.ui.components.ChatSendDocumentSenderCV
import com.weldelin.dabang.feature.chat.ui.holders.AdminMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.AlertMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.MyFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.MyImageFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.MyUserMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.MyVideoFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.NotificationStatusMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherImageFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherUserMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherVideoFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.WarningMessageHolder
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.reminder.ReminderCV
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.SendingStatus

/**
 * Items are typed Any so chat messages and the warning, anti-fraud and expired-group models can
 * share one list; updates go through submitList and DiffCallBack.
 */
class ChatMessageAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallBack()) {

    /**
     * Handed to each holder in onCreateViewHolder, so it must be set before rows are created to
     * reach them.
     */
    @VisibleForTesting
    var itemClickListener: OnItemClickListener? = null

    /**
     * Passed to bind on every message bind as it stands, so it is null for holders bound before
     * setChannel is called.
     */
    @VisibleForTesting
    var groupChannel: GroupChannel? = null

    /**
     * View types are grouped by tens: user messages, then file and notification messages, then the
     * admin message and the non-message rows.
     */
    companion object {

        /**
         * Returned for anything the checks in getItemViewType do not recognise; onCreateViewHolder
         * turns it into a blank EmptyHolder.
         */
        const val VIEW_TYPE_INVALID = -1

        const val VIEW_TYPE_USER_MESSAGE_ME = 10
        const val VIEW_TYPE_USER_MESSAGE_OTHER = 11

        const val VIEW_TYPE_FILE_MESSAGE_ME = 20
        const val VIEW_TYPE_FILE_MESSAGE_OTHER = 21
        const val VIEW_TYPE_FILE_MESSAGE_IMAGE_ME = 22
        const val VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER = 23
        const val VIEW_TYPE_FILE_MESSAGE_VIDEO_ME = 24
        const val VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER = 25
        const val VIEW_TYPE_MESSAGE_NOTIFICATION = 26

        const val VIEW_TYPE_ADMIN_MESSAGE = 30
        const val VIEW_TYPE_WARNING = 31
        const val VIEW_TYPE_EXPIRED_GROUP_CHAT = 32
        const val VIEW_TYPE_ANTI_FRAUD_WARNING = 33
    }

    /**
     * Stores the channel without notifying the adapter, so rows already on screen keep the
     * previous value until they are next bound.
     */
    fun setChannel(
        channel: GroupChannel,
    ) {
        groupChannel = channel
    }

    /**
     * Affects only holders created after this call, since onCreateViewHolder copies the listener
     * into each new holder.
     */
    fun setClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Checks run in a fixed order and the first match wins. Example: a user message from me that
     * is also a notification gets VIEW_TYPE_MESSAGE_NOTIFICATION, not VIEW_TYPE_USER_MESSAGE_ME,
     * because isNotification is tested first.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return if (message is ChatMessageModel) {
            if (message.isUserMessage()) {
                if (message.isNotification()) {
                    VIEW_TYPE_MESSAGE_NOTIFICATION
                } else if (message.isMe()) {
                    VIEW_TYPE_USER_MESSAGE_ME
                } else {
                    VIEW_TYPE_USER_MESSAGE_OTHER
                }
            } else if (message.isFileMessage()) {
                if (message.isImage()) {
                    if (message.isMe()) {
                        VIEW_TYPE_FILE_MESSAGE_IMAGE_ME
                    } else {
                        VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER
                    }
                } else if (message.isVideo()) {
                    if (message.isMe()) {
                        VIEW_TYPE_FILE_MESSAGE_VIDEO_ME
                    } else {
                        VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER
                    }
                } else if (message.isDocument()) {
                    // Documents and any other file kind map to the same two document view types.
                    if (message.isMe()) VIEW_TYPE_FILE_MESSAGE_ME else VIEW_TYPE_FILE_MESSAGE_OTHER
                } else {
                    if (message.isMe()) VIEW_TYPE_FILE_MESSAGE_ME else VIEW_TYPE_FILE_MESSAGE_OTHER
                }
            } else if (message.isAdminMessage()) {
                VIEW_TYPE_ADMIN_MESSAGE
            } else {
                // A ChatMessageModel that is neither a user, file nor admin message falls through
                // to an empty row.
                VIEW_TYPE_INVALID
            }
        } else if (message is ChatWarningModel) {
            VIEW_TYPE_WARNING
        } else if (message is ExpiredGroupModel) {
            VIEW_TYPE_EXPIRED_GROUP_CHAT
        } else if (message is ChatWarningAntiFraudModel) {
            VIEW_TYPE_ANTI_FRAUD_WARNING
        } else {
            VIEW_TYPE_INVALID
        }
    }

    /**
     * True only when the given message is still SENDING and some ChatMessageModel in currentList
     * has the same messageId; other item types are mapped to null before comparing. The whole list
     * is scanned on each call, and index ends on the last match.
     */
    fun isChatAvailable(chatTemporary: ChatMessageModel): Boolean {
        var index: Int = -1
        this@ChatMessageAdapter.currentList.map { it as? ChatMessageModel }.forEachIndexed { i, it ->
            if (it?.messageId == chatTemporary.messageId) {
                index = i
            }
        }
        return (chatTemporary.status == ChatMessageStatus.SENDING && index >= 0)
    }

    /**
     * Message rows are dispatched on the holder's class, other rows on both the holder and the
     * item class; any pairing not listed, including EmptyHolder, is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        if (message is ChatMessageModel) {
            when (holder) {
                is MyUserMessageHolder -> {
                    holder.bind(message, groupChannel)
                }

                is OtherUserMessageHolder -> {
                    holder.bind(message, groupChannel)
                }

                is MyFileMessageHolder -> {
                    holder.bind(message, groupChannel)
                }

                is OtherFileMessageHolder -> {
                    holder.bind(message, groupChannel)
                }

                is MyImageFileMessageHolder -> {
                    holder.bind(message, groupChannel)
                }
                is OtherImageFileMessageHolder -> {
                    holder.bind(message, groupChannel)
                }

                is MyVideoFileMessageHolder -> {
                    holder.bind(message, groupChannel)
                }
                is NotificationStatusMessageHolder -> {
                    // Notification and admin holders take only the message, without the channel.
                    holder.bindMessage(message)
                }

                is OtherVideoFileMessageHolder -> {
                    holder.bind(message, groupChannel)
                }

                is AdminMessageHolder -> {
                    holder.bindMessage(message)
                }
            }
        } else {
            when {
                holder is WarningMessageHolder && message is ChatWarningModel -> {
                    holder.bind(message)
                }

                // The expired-group and anti-fraud rows share AlertMessageHolder and differ only
                // in the lambda that configures the alert view; both pass the item's bottom
                // margin.
                holder is AlertMessageHolder && message is ExpiredGroupModel -> {
                    holder.bind(
                        message.marginBottom,
                        { it.alertDescription = message.messageExpired }
                    )
                }

                holder is AlertMessageHolder && message is ChatWarningAntiFraudModel -> {
                    holder.bind(
                        message.marginBottom,
                        {
                            it.alertDescription = message.text
                            // This reads the listener from the holder, which captured it at
                            // creation. A listener set after the holder was created is not picked
                            // up. The warning's action closes it.
                            it.isAlertCloseIconVisible = true
                            it.onAlertCloseClickListener = {
                                holder.clickListener?.onWarningAntiFraudClosed(message)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context: Context = parent.context
        // Text, image and document rows use custom views built in code, while video, notification
        // and admin rows inflate a binding against parent without attaching it.
        return when (viewType) {
            VIEW_TYPE_USER_MESSAGE_ME -> {
                val view = ChatTextSenderCV(context)
                MyUserMessageHolder(view, itemClickListener)
            }
            VIEW_TYPE_USER_MESSAGE_OTHER -> {
                val view = ChatTextReceiverCV(context)
                OtherUserMessageHolder(view, itemClickListener)
            }
            VIEW_TYPE_FILE_MESSAGE_ME -> {
                val view = ChatSendDocumentSenderCV(context)
                MyFileMessageHolder(view, itemClickListener)
            }
            VIEW_TYPE_FILE_MESSAGE_OTHER -> {
                val view = ChatSendDocumentReceiverCV(context)
                OtherFileMessageHolder(view, itemClickListener)
            }
            VIEW_TYPE_FILE_MESSAGE_IMAGE_ME -> {
                val view = ChatImageSenderCV(context)
                MyImageFileMessageHolder(view, itemClickListener)
            }
            VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER -> {
                val view = ChatImageReceiverCV(context)
                OtherImageFileMessageHolder(view, itemClickListener)
            }
            VIEW_TYPE_FILE_MESSAGE_VIDEO_ME -> {
                val binding =
                    ItemMyVideoFileMessageBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                MyVideoFileMessageHolder(binding, itemClickListener)
            }
            VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER -> {
                val binding =
                    ItemOtherVideoFileMessageBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                OtherVideoFileMessageHolder(binding, itemClickListener)
            }
            VIEW_TYPE_MESSAGE_NOTIFICATION -> {
                val binding =
                    ItemNotificationStatusMessageBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                NotificationStatusMessageHolder(binding)
            }
            VIEW_TYPE_ADMIN_MESSAGE -> {
                val binding =
                    ItemAdminMessageBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                AdminMessageHolder(binding)
            }
            // Both alert view types build the same view and holder; onBindViewHolder tells them
            // apart by the item's class.
            VIEW_TYPE_ANTI_FRAUD_WARNING, VIEW_TYPE_EXPIRED_GROUP_CHAT -> {
                val view = AlertWithCustomIconCV(context)
                AlertMessageHolder(view, itemClickListener)
            }
            VIEW_TYPE_WARNING -> {
                val view = ReminderCV(context)
                WarningMessageHolder(view, itemClickListener)
            }
            else -> EmptyHolder(View(context))
        }
    }

    /**
     * DiffUtil delivers the "read_receipt" string from getChangePayload here. Only
     * MyImageFileMessageHolder handles it, by resetting the bottom margin and the read receipt;
     * every other holder, or a payload list without that string, goes to super, which runs the
     * full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.contains("read_receipt") && holder is MyImageFileMessageHolder) {
            // A non-message item at this position leaves the row unchanged.
            val message = getItem(position) as? ChatMessageModel ?: return
            holder.itemView.setViewMargin(bottom = message.marginBottom)
            holder.updateReadReceipt(message, groupChannel)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Keys are strings built from the item, so identity and content comparisons reduce to string
     * equality.
     */
    class DiffCallBack : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return getItemKey(oldItem) == getItemKey(newItem)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return getContentKey(oldItem) == getContentKey(newItem)
        }

        /**
         * Only a change in read state alone yields a payload, so a bubble whose read flag flips is
         * rebound partially instead of fully. Any other content change returns null and gets a
         * full rebind.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            // Example: my sent image going from isRead false to true with no other change gives
            // the payload; if its text also changed, the other-state keys differ and null is
            // returned.
            return if (getReadReceipt(oldItem) != getReadReceipt(newItem) &&
                getOtherStateKey(oldItem) == getOtherStateKey(newItem)
            ) {
                "read_receipt"
            } else {
                null
            }
        }

        /**
         * Messages from others compare only their timestamps and layout flags, e.g. createdAt 100,
         * updatedAt 200, isNewDay true, isContinuousUser false and marginBottom 8 give
         * "100200truefalse8". My messages and all other items compare by toString, so any field
         * that toString includes counts as a change.
         */
        private fun getContentKey(item: Any): String {
            return if (item is ChatMessageModel && !item.isMe()) {
                val createdAt = item.createdAt
                val updatedAt = item.updatedAt
                val isNewDay = item.isNewDay
                val isContinuousUser = item.isContinuousUser
                val marginBottom = item.marginBottom
                return "$createdAt$updatedAt$isNewDay$isContinuousUser$marginBottom"
            } else item.toString()
        }

        /**
         * A message is keyed by its own id followed by the id of realMessage, e.g. "abc" and 42
         * give "abc42", and "abcnull" while realMessage is null. When realMessage is attached the
         * key changes, so DiffUtil treats the row as removed and inserted. Other items are keyed
         * by class, so two items of the same class always count as the same item.
         */
        private fun getItemKey(item: Any): String {
            return if (item is ChatMessageModel) {
                val messageId = item.messageId
                val sendbirdMessageId = item.realMessage?.messageId
                return "$messageId$sendbirdMessageId"
            } else item.javaClass.toString()
        }

        /** The message without the read flag and margin, the two fields that a partial bind sets. */
        private fun getOtherStateKey(item: Any): String? =
            (item as? ChatMessageModel)?.copy(isRead = false, marginBottom = 0)?.toString()

        /**
         * Yields isRead only for my messages whose send has SUCCEEDED and null for everything
         * else, so a message turning from sending to succeeded also changes this value.
         */
        private fun getReadReceipt(item: Any): Boolean? {
            return (item as? ChatMessageModel)
                ?.takeIf {
                    it.isMe() && it.realMessage?.sendingStatus == SendingStatus.SUCCEEDED
                }
                ?.isRead
        }
    }
}
