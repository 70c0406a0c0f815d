/*
 * Draws one chat list row from State, and every render sets every field again. It shows the file
 * name instead of the subtitle for image and document messages, and hides the sent or read status
 * while the other side is typing. The unread counter, the expiry note, the centre title and the
 * booking label are each shown only when they have something to show. A tap on the row passes the
 * state's id and this view to onItemClickListener.
 */
package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.chat.databinding.CvChatListBinding
import com.weldelin.dabang.feature.chat.enums.ChatBookingStatus
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * One row of the chat list: avatar, title (tenant or kos name), centre title, last message
 * preview, time, unread counter, expiry note and booking status label. Tapping the row calls
 * onItemClickListener with the channel id and this view.
 */
class ChatListCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ChatListCV.State>(context, attributeSet, defStyle) {

    /** What the last message preview shows. */
    enum class ChatType {
        DEFAULT,
        TYPING,
        IMAGE_FILE,
        DOC_FILE
    }

    class State {
        var id: String? = null
        var avatarUrl: String? = null
        var badgeText: String? = null
        var title: String? = null
        var centerTitle: String? = null
        var subtitle: String? = null
        var imageFileName: String? = null
        var chatType: ChatType = ChatType.DEFAULT
        var showMessageStatus: Boolean = false
        var isRead: Boolean = false
        var expiredText: String? = null
        var timeString: String? = null
        var chatBookingStatus: ChatBookingStatus? = null
        var chatBookingStatusTypeLabel: String? = null
        var unreadMessage: Long = 0L
        var onItemClickListener: ((String?, ChatListCV) -> Any?)? = null
    }

    internal var binding: CvChatListBinding

    init {
        // The row fills its parent's width and wraps its height. These params are set before the
        // layout is inflated into the row.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        binding = CvChatListBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun initState() = State()

    override fun render(state: State) {
        with(binding) {
            ivAvatar.bind { avatarUrl = state.avatarUrl }
            // The badge is only shown or hidden here; badgeText's content is never put into any
            // view.
            badgeAccountView.isVisible = !state.badgeText.isNullOrEmpty()

            tvTitle.text = state.title
            tvCenterTitle.text = state.centerTitle
            tvCenterTitle.isVisible = !state.centerTitle.isNullOrEmpty()

            // Files show their name; other messages (and typing) show the subtitle.
            tvSubtitle.text = when (state.chatType) {
                ChatType.IMAGE_FILE, ChatType.DOC_FILE -> state.imageFileName
                else -> state.subtitle
            }
            tvTime.text = state.timeString

            // The message status shows only when it is requested and the chat type is not TYPING.
            // For example, showMessageStatus true with TYPING hides it.
            ivMessageStatus.isVisible = state.showMessageStatus && state.chatType != ChatType.TYPING

            // Zero unread messages hide the counter, but the counter is still bound with 0.
            badgeCounterCV.isVisible = state.unreadMessage > 0
            badgeCounterCV.bind { value = state.unreadMessage.toInt() }

            tvChatExpired.text = state.expiredText
            tvChatExpired.isVisible = !state.expiredText.isNullOrEmpty()

            val statusLabel = state.chatBookingStatusTypeLabel
            val status = state.chatBookingStatus
            // The label is visible only when there is both a status and a non-empty label text.
            // With a status but an empty label, it is still bound (below) and stays hidden.
            bookingStatusCv.isVisible = status != null && !statusLabel.isNullOrEmpty()
            if (status != null) {
                bookingStatusCv.bind {
                    labelText = statusLabel
                    // The label colour comes from the status enum, for example RAINBOW_GREEN for
                    // an accepted survey.
                    labelStyle = status.style
                }
            }

            // The click listener is looked up when the tap happens, on the state this render
            // captured. A null listener makes the tap do nothing.
            mainChatView.setOnClickListener {
                state.onItemClickListener?.invoke(state.id, this@ChatListCV)
            }
        }
    }
}
