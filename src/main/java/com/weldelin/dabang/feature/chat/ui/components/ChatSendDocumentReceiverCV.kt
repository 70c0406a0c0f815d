/*
 * Inflates its layout once and paints the bubble's shadow at construction. Then render fills the
 * name, file and time fields from State.prop and attaches the click listeners. State holds the
 * message, a channel and the click callback that the listeners pass on.
 */
package com.weldelin.dabang.feature.chat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.CvChatSendDocumentReceiverBinding
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.utils.DateUtils
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.sendbird.android.channel.GroupChannel
import unnamed.ChatFileMessageClickListener

/**
 * Renders an incoming document message: the sender's name (not repeated for a run of messages
 * from the same sender), the file name, size and type, and the time; a tap on the bubble or the
 * download icon opens the file.
 */
class ChatSendDocumentReceiverCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<ChatSendDocumentReceiverCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvChatSendDocumentReceiverBinding

    init {
        // The row takes the parent's full width and only as much height as its content needs.
        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )

        // The layout is attached to this view, so its children become this container's children;
        // render relies on binding being set here.
        binding = CvChatSendDocumentReceiverBinding.inflate(LayoutInflater.from(context), this, true)

        // Three corners use XLARGE and one uses MEDIUM, all on a white fill.
        binding.layoutGroupChatFileMessage.shadowSmall(
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.MEDIUM,
            ColorPalette.WHITE,
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        val message = state.prop

        binding.nicknameTextView.text = message?.user?.nickname
        // Only an explicit true hides the name, so a null message or a null flag still shows it.
        binding.nicknameTextView.isVisible = message?.isContinuousUser != true
        // This variant never shows the nickname title.
        binding.nicknameTitleTextView.isVisible = false

        binding.iconFileContainerView.background = CornerBackgroundFullRounded(Spacing.x48.value).apply {
            setColor(ColorPalette.WILD_SAND)
        }
        binding.fileNameTextView.text = message?.data?.caption

        // File size in kilobytes, e.g. 2048 bytes gives 2.00.
        val fileSize = message?.fileSize?.let { it.toFloat() / 1024 }
        // The resource string gets the size with two decimals first, then the file type in upper
        // case.
        binding.fileDescTextView.text = String.format(
            context.getString(R.string.feature_chat_msg_file_desc),
            String.format("%.02f", fileSize),
            message?.fileType?.uppercase(),
        )
        // A missing creation time falls back to epoch zero instead of leaving the text unset.
        binding.timeTextView.text = DateUtils.formatTime(message?.createdAt ?: 0L)

        binding.iconDownloadCV.bind {
            it.imageDrawable = BasicIcon.DOWNLOAD
            it.imageTint = ColorPalette.DUSTY_GRAY
        }
        // With a null message, no listener is set here, so the views keep any listeners they
        // already had.
        if (message != null) {
            // The two listeners differ only in their last argument, which is 0 for the download
            // icon and 1 for the bubble.
            binding.iconDownloadCV.setOnClickListener(ChatFileMessageClickListener(state.onClick, message, 0))
            binding.layoutGroupChatFileMessage.setOnClickListener(ChatFileMessageClickListener(state.onClick, message, 1))
        }
    }

    class State : ComponentState() {
        var prop: ChatMessageModel? = null
        var channelProp: GroupChannel? = null
        var onClick: OnItemClickListener? = null
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
