/*
 * Renders an incoming text message bubble with an optional header, a message body with clickable
 * web links, and a formatted time. init inflates the layout once and gives the message container a
 * shadowed background with three XLARGE corners and one MEDIUM corner. render copies a State,
 * which extends ChatReceiverState, into the views on every call.
 */
package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.chat.databinding.CvChatTextReceiverBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius

class ChatTextReceiverCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ChatTextReceiverCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvChatTextReceiverBinding

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        binding = CvChatTextReceiverBinding.inflate(LayoutInflater.from(context), this)

        // Applied once in init, so it is not redrawn on each render.
        binding.clMessageContainer.shadowSmall(
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.MEDIUM,
            ColorPalette.MINE_SHAFT,
        )
    }

    override fun initState() = State()

    override fun render(state: State) =
        with(binding) {

            setOnClickListener(state.onClickListener)

            // Both header views appear if either value is non-null; for example, title "A" with a
            // null subtitle shows an empty subtitle view.
            if (state.title != null || state.subtitle != null) {
                tvTitle.visible()
                tvSubtitle.visible()

                tvTitle.apply {
                    text = state.title
                    setTextColor(state.headerTextColor)
                }

                tvSubtitle.apply {
                    text = state.subtitle
                    setTextColor(state.headerTextColor)
                }
            } else {
                tvTitle.gone()
                tvSubtitle.gone()
            }

            tvMessage.apply {
                text = state.message
                setLinkTextColor(ColorPalette.WHITE)
                // Runs after the text is set because it scans the current text. Only web URLs are
                // linked, and the movement method makes those spans respond to taps while the text
                // stays selectable.
                Linkify.addLinks(this, Linkify.WEB_URLS)
                setTextIsSelectable(true)
                movementMethod = LinkMovementMethod.getInstance()
            }

            // DateHelper formats the time of day shown under the message.
            tvTime.text = DateHelper.getFormattedTime(state.time)
        }

    class State : ChatReceiverState() {
        var message: CharSequence? = null
    }
}
