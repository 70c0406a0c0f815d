/*
 * Turns a list pushed in by the caller, plus an optional warning, into four kinds of RecyclerView
 * rows. setMessageList and addChatWarning replace the adapter's state and redraw every row.
 * getItemViewType picks the row kind from the item at a position, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts the item to the type that kind implies. Taps on
 * bubbles, the retry icon and the warning go to the listener through safe calls, so they do
 * nothing until a listener is set.
 */
package com.weldelin.dabang.sendbird.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.ChatWarningEntity
import com.weldelin.dabang.feature.chat.databinding.CvChatTextReceiverBinding
import com.weldelin.dabang.feature.chat.databinding.CvChatTextSenderBinding
import com.weldelin.dabang.feature.chat.databinding.ItemAdminMessageBinding
import com.weldelin.dabang.feature.chat.databinding.ItemChatWarningBinding
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Messages of one group channel, newest first (the list is shown with a reversed layout), and the
 * chat warning, once set, after the oldest message. The current user's messages use the sender
 * bubble and everyone else's the receiver bubble; admin messages and the warning have their own
 * rows. A user message without a message id was not delivered and offers a resend.
 */
class GroupChatAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The warning callback gets the warning's moreUrl, which may be null; the resend callback gets
     * null when the tapped message is not a UserMessage.
     */
    interface OnItemClickListener {
        fun onWarningMoreItemClick(url: String?)
        fun onUserMessageItemClick(message: UserMessage?)
        fun onFileMessageItemClick(message: FileMessage?)
        fun onResendMessageItemClick(message: UserMessage?)
    }

    /**
     * Index 0 is the newest message; the warning row, when there is one, takes the index just past
     * the last entry.
     */
    private var messages: List<Any> = emptyList()
    private var chatWarning: ChatWarningEntity? = null
    private var channel: GroupChannel? = null
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Times show as 24-hour hours and minutes in the device's default time zone, formatted with an
     * Indonesian locale.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale("id"))

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setChannel(channel: GroupChannel) {
        this.channel = channel
    }

    fun setMessageList(messages: List<Any>) {
        // The copy keeps later changes to the caller's list from reaching the adapter until the
        // next call.
        this.messages = messages.toList()
        notifyDataSetChanged()
    }

    fun addChatWarning(warning: ChatWarningEntity) {
        // A second call replaces the earlier warning; chatWarning is only ever set to a non-null
        // value.
        chatWarning = warning
        notifyDataSetChanged()
    }

    // Marks the whole channel read on the server; nothing happens before the channel is set.
    fun markAllMessagesAsRead() {
        channel?.markAsRead()
    }

    /**
     * Example: 20 messages and a warning give 21 rows, and the warning sits at position 20.
     */
    override fun getItemCount(): Int = messages.size + if (chatWarning != null) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Any position past the messages is the warning row, since at most one extra row exists.
        val item = messages.getOrNull(position) ?: return TYPE_WARNING
        return when {
            item is AdminMessage -> TYPE_ADMIN
            // Senders are matched by user id; if both the sender and the current user are null,
            // null equals null and the message counts as mine.
            item is BaseMessage && item.sender?.userId == SendBird.getCurrentUser()?.userId -> TYPE_MINE
            else -> TYPE_OTHER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // Sender bubbles are inflated against the parent but not attached; the RecyclerView
            // attaches them itself.
            TYPE_MINE -> MineHolder(CvChatTextSenderBinding.inflate(inflater, parent, false))
            // The receiver bubble is a merge layout, so it is inflated into its own row container.
            TYPE_OTHER -> OtherHolder(CvChatTextReceiverBinding.inflate(inflater, FrameLayout(context).apply {
                // The wrapper row gets full width and content height, because RecyclerView expects
                // its own LayoutParams type on each row.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }))
            TYPE_ADMIN -> AdminHolder(ItemAdminMessageBinding.inflate(inflater, parent, false))
            else -> WarningHolder(ItemChatWarningBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null for the warning row, which binds from chatWarning instead of from the item.
        val item = messages.getOrNull(position)
        when (holder) {
            is MineHolder -> holder.bind(item as BaseMessage)
            is OtherHolder -> holder.bind(item as BaseMessage)
            is AdminHolder -> holder.binding.messageTextView.text = (item as AdminMessage).message
            is WarningHolder -> holder.bind(chatWarning)
        }
    }

    /**
     * Anything other than a user message, such as a file message, shows the generic document label
     * instead of its content.
     */
    private fun textOf(message: BaseMessage): String? = when (message) {
        is UserMessage -> message.message
        else -> context.getString(R.string.action_document)
    }

    /**
     * createdAt is passed to Date, which reads it as milliseconds since the epoch.
     */
    private fun timeOf(message: BaseMessage): String = timeFormat.format(Date(message.createdAt))

    // A tap on a user message or file message goes to the listener with that message.
    private fun onMessageClick(message: BaseMessage) {
        // Taps on other message kinds are ignored.
        when (message) {
            is UserMessage -> itemClickListener?.onUserMessageItemClick(message)
            is FileMessage -> itemClickListener?.onFileMessageItemClick(message)
        }
    }

    private inner class MineHolder(val binding: CvChatTextSenderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: BaseMessage) {
            binding.layoutGroupChatInfo.root.visibility = View.GONE
            binding.tvMessage.text = textOf(message)
            binding.tvTime.text = timeOf(message)
            // A UserMessage whose id is still 0 counts as failed and shows the retry icon and the
            // upload-failed label; file messages never show them.
            val isFailed = message is UserMessage && message.messageId == 0L
            binding.ivRetry.visibility = if (isFailed) View.VISIBLE else View.GONE
            binding.tvUploadFailed.visibility = if (isFailed) View.VISIBLE else View.GONE
            // Listeners are set again on every bind, so a recycled row acts on the message it now
            // shows, not on an earlier one.
            binding.ivRetry.setOnClickListener { itemClickListener?.onResendMessageItemClick(message as? UserMessage) }
            binding.clMessageContainer.setOnClickListener { onMessageClick(message) }
        }
    }

    private inner class OtherHolder(val binding: CvChatTextReceiverBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: BaseMessage) {
            binding.layoutGroupChatInfo.root.visibility = View.GONE
            // Only other people's bubbles show the sender's nickname; their subtitle line is
            // always hidden.
            binding.tvTitle.text = message.sender?.nickname
            binding.tvSubtitle.visibility = View.GONE
            binding.tvMessage.text = textOf(message)
            binding.tvTime.text = timeOf(message)
            binding.clMessageContainer.setOnClickListener { onMessageClick(message) }
        }
    }

    private class AdminHolder(val binding: ItemAdminMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Admin rows hide the header once, when the holder is created, because binding only
            // sets the text.
            binding.layoutGroupChatInfo.root.visibility = View.GONE
        }
    }

    private inner class WarningHolder(val binding: ItemChatWarningBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(warning: ChatWarningEntity?) {
            // Joins the warning text and the link text with a space, skipping whichever is null;
            // if both are null the row is empty.
            binding.warningTextView.text = listOfNotNull(warning?.text, warning?.moreText).joinToString(" ")
            binding.root.setOnClickListener { itemClickListener?.onWarningMoreItemClick(warning?.moreUrl) }
        }
    }

    private companion object {
        /**
         * getItemViewType returns these values; onCreateViewHolder builds the warning holder for
         * any value it does not match.
         */
        const val TYPE_MINE = 0
        const val TYPE_OTHER = 1
        const val TYPE_ADMIN = 2
        const val TYPE_WARNING = 3
    }
}
