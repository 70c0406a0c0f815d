/*
 * Renders a document message sent by the current user as a chat bubble with the file name, size,
 * type, time and a delivery status icon. State holds the message, channel and click listener.
 * render applies the margin, fills the text fields through setupMessageView, then sets the status
 * icon, progress bar, cancel icon and file icon according to the message status. Every branch
 * reassigns the listeners on the file icon and the bubble, so a reused view never keeps a listener
 * from an earlier message.
 */
package com.weldelin.dabang.feature.chat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.CvChatSendDocumentSenderBinding
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.holders.BaseMessageViewHolder
import com.weldelin.dabang.feature.chat.utils.DateUtils
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.sendbird.android.channel.GroupChannel
import unnamed.ChatFileMessageClickListener

class ChatSendDocumentSenderCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<ChatSendDocumentSenderCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvChatSendDocumentSenderBinding

    init {
        // Layout params are set before inflation, so the component spans its parent's width and
        // takes its height from its content.
        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )

        // Inflated with attachToParent true, so the bubble's views become direct children of this
        // container.
        binding = CvChatSendDocumentSenderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

        // Three corners use XLARGE and one uses MEDIUM, on a white background.
        binding.layoutGroupChatFileMessage.shadowSmall(
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.MEDIUM,
            CornerRadius.XLARGE,
            ColorPalette.WHITE,
        )
    }

    private fun setupMessageView(message: ChatMessageModel?) {
        binding.iconFileContainerView.background = CornerBackgroundFullRounded(Spacing.x48.value).apply {
            setColor(ColorPalette.WILD_SAND)
        }

        binding.fileNameTextView.text = message?.data?.caption

        // File size in kilobytes
        val fileSize = message?.fileSize?.let { fileSize -> fileSize.toFloat() / 1024 }
        // Formats to two decimals, so a fileSize of 1536 gives 1536 / 1024 = 1.5, shown as 1.50.
        val formattedFileSize = String.format("%.02f", fileSize)

        binding.fileDescTextView.text = String.format(
            context.getString(R.string.feature_chat_msg_file_desc),
            formattedFileSize,
            message?.fileType?.uppercase(),
        )

        // A missing creation time falls back to 0L, so the previous message's time is never left
        // in place.
        binding.timeTextView.text = DateUtils.formatTime(message?.createdAt ?: 0L)
    }

    /**
     * A non-null message makes the whole bubble clickable through ChatFileMessageClickListener
     * with code 4. A null message installs an empty listener instead, which replaces any earlier
     * one so taps do nothing.
     */
    fun setItemClickListener(
        message: ChatMessageModel?,
        itemClickListener: OnItemClickListener?,
    ) {
        if (message != null) {
            binding.layoutGroupChatFileMessage.setOnClickListener(ChatFileMessageClickListener(itemClickListener, message, 4))
        } else {
            binding.layoutGroupChatFileMessage.setOnClickListener { }
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setupMessageView(state.message)

        val message = state.message
        val groupChannel = state.groupChannel
        val clickListener = state.clickListener

        with(binding) {
            // This is the default icon. The SENDING and FAILED branches overwrite it, and the last
            // branch keeps it unless both a channel and realMessage are present.
            statusMessageIcon.bind(
                BaseMessageViewHolder.getSendingIcon(ColorPalette.DUSTY_GRAY),
            )

            // A null message has no status, so it falls through to the last branch.
            if (message?.status == ChatMessageStatus.SENDING) {
                readReceiptTextView.setText(R.string.msg_sending)
                failedView.gone()
                statusMessageIcon.bind(
                    BaseMessageViewHolder.getPendingIcon(ColorPalette.DUSTY_GRAY),
                )
                sendingFileIconCV.gone()
                circleProgressBar.visible()
                cancelIcon.visible()
                // Cancel taps pass code 2. The file icon and the bubble get empty listeners, so a
                // message still sending cannot be opened.
                cancelIcon.setOnClickListener(ChatFileMessageClickListener(clickListener, message, 2))
                sendingFileIconCV.setOnClickListener { }
                setItemClickListener(null, clickListener)
            } else if (message?.status == ChatMessageStatus.FAILED) {
                readReceiptTextView.setText(R.string.msg_failed)
                failedView.visible()
                statusMessageIcon.bind(
                    BaseMessageViewHolder.getPendingIcon(ColorPalette.DUSTY_GRAY),
                )
                // A failed message shows an empty graphic on the file icon and makes that icon
                // tappable with code 3, while the bubble stays inert.
                sendingFileIconCV.bind {
                    it.imageDrawable = R.drawable.ui_ic_graphic_empty
                }
                sendingFileIconCV.visible()
                circleProgressBar.gone()
                cancelIcon.gone()
                sendingFileIconCV.setOnClickListener(ChatFileMessageClickListener(clickListener, message, 3))
                setItemClickListener(null, clickListener)
            } else {
                sendingFileIconCV.bind {
                    it.imageDrawable = R.drawable.ic_document
                }
                failedView.gone()
                sendingFileIconCV.visible()
                circleProgressBar.gone()
                cancelIcon.gone()
                // The listener is cleared first so that a null message leaves no listener from an
                // earlier bind. Otherwise it is replaced below with code 5.
                sendingFileIconCV.setOnClickListener { }
                message?.let { sendingFileIconCV.setOnClickListener(ChatFileMessageClickListener(clickListener, it, 5)) }
                setItemClickListener(message, clickListener)

                // Read or sent icons are chosen only when a channel is known and the message has a
                // realMessage. isRead selects the colored read icon over the gray sent icon.
                if (groupChannel != null && message?.realMessage != null) {
                    if (message.isRead) {
                        statusMessageIcon.bind(
                            BaseMessageViewHolder.getReadIcon(ColorPalette.SPANISH),
                        )
                    } else {
                        statusMessageIcon.bind(
                            BaseMessageViewHolder.getSentIcon(ColorPalette.DUSTY_GRAY),
                        )
                    }
                }
            }
        }
    }

    /**
     * A mutable holder read by render, and all of its fields start as null.
     */
    class State : ComponentState() {
        var message: ChatMessageModel? = null
        var groupChannel: GroupChannel? = null
        var clickListener: OnItemClickListener? = null
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
