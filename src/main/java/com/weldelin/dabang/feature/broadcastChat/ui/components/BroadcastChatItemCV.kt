/*
 * Renders one broadcast chat card from a State that holds a nullable BroadcastChatModel and a
 * detail-click callback. The view inflates its layout into itself, and render then reads the
 * state. It turns the broadcast status key into a label text and colour, builds a created-at line
 * with a bold value, and gives the count and content sections white bordered backgrounds. It then
 * fills the room title, type, photo and its gender and availability labels, and wires the detail
 * button to the callback. Every model field is read through nullable itemData, so a State without
 * data still renders with empty text or the fallback status label.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentBroadcastChatItemBinding
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastStatusEnum
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.asset.R as BasicR

class BroadcastChatItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT
): ConstraintContainer<BroadcastChatItemCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init; inflating with this as the parent attaches the layout directly to the
     * container.
     */
    var binding: ComponentBroadcastChatItemBinding

    init {
        binding = ComponentBroadcastChatItemBinding.inflate(LayoutInflater.from(context), this)
        // The card fills the parent's width and wraps its content's height.
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.cardContainer.setComponentMargin(state.componentMargin)
        binding.container.setComponentPadding(state.componentPadding)

        // SENT and PARTIALLY_SENT share the same text and green style. SENDING shows yellow. Any
        // other key, including a null itemData or status, falls to the failed text in red.
        val (label, labelStyle) = when (state.itemData?.broadcastStatus) {
            BroadcastStatusEnum.SENT.key -> {
                context.getString(R.string.msg_sent_broadcast) to LabelCV.LabelStyle.RAINBOW_GREEN
            }
            BroadcastStatusEnum.PARTIALLY_SENT.key -> {
                context.getString(R.string.msg_sent_broadcast) to LabelCV.LabelStyle.RAINBOW_GREEN
            }
            BroadcastStatusEnum.SENDING.key -> {
                context.getString(R.string.msg_sending_broadcast) to LabelCV.LabelStyle.RAINBOW_YELLOW
            }
            else -> {
                context.getString(R.string.msg_failed_broadcast) to LabelCV.LabelStyle.RAINBOW_RED
            }
        }

        binding.broadcastStatus.bind {
            labelText = label
            this.labelStyle = labelStyle
        }

        val createdAtText = context.getString(R.string.msg_created_date_at_prefix)
        val createdAtValue = state.itemData?.formattedCreatedAt ?: ""

        // Produces the prefix in EMPEROR colour followed by the bold date value. A missing date
        // leaves only the prefix.
        binding.createdDate.text = Span.color(
            ColorPalette.EMPEROR,
            createdAtText,
            Span.bold(createdAtValue)
        )

        // A new bordered background is built on every render: white fill with a 1dp MERCURY
        // stroke.
        binding.messageSentCountSection.background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(dp(1), ColorPalette.MERCURY)
        }
        // The count is set only when sentMessageCount is non-null; otherwise this text is left
        // untouched.
        state.itemData?.sentMessageCount?.toInt()?.let { count ->
            binding.messageSentValue.text = count.toString()
        }

        binding.broadcastMessage.text = state.itemData?.formattedMessage

        binding.broadcastContentSection.background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(dp(1), ColorPalette.MERCURY)
        }

        binding.divider.bind { }

        val itemData = state.itemData?.room
        binding.roomTitle.text = itemData?.name.orEmpty()
        binding.unitType.text = itemData?.typeName.orEmpty()

        // Null or blank photo URLs clear the image view, so a reused row shows no earlier photo.
        state.itemData?.room?.photoUrl?.small?.takeIf { it.isNotBlank() }?.let { photo ->
            binding.roomPhoto.loadImageUrlWithPlaceHolder(
                photo,
                BasicR.drawable.ic_image_loading
            )
        } ?: binding.roomPhoto.setImageDrawable(null)

        val room = state.itemData?.room
        val style = LabelCV.LabelStyle.RAINBOW_WHITE

        // The label is hidden when the room is null or shownGender is null or blank.
        room?.shownGender?.takeIf { it.isNotBlank() }?.let { label ->
            binding.genderLabel.bind {
                labelText = label
                this.labelStyle = style
            }
        } ?: binding.genderLabel.gone()

        // Only a null room or roomAvailable hides this label; a value of 0 is still shown as "0".
        room?.roomAvailable?.let { roomAvailable ->
            binding.roomCountLabel.bind {
                labelText = roomAvailable.toString()
                this.labelStyle = style
            }
        } ?: binding.roomCountLabel.gone()
        binding.showDetailButton.bind {
            buttonText = context.getString(R.string.action_view_detail)
            // The lambda reads state.itemData when tapped, not at render time; if it is null then,
            // the tap does nothing.
            onClickListener = {
                state.itemData?.let { state.onDetailButtonClick(it) }
            }
        }
    }

    class State : ComponentState() {
        var itemData: BroadcastChatModel? = null
        var onDetailButtonClick: (BroadcastChatModel) -> Unit = { }
    }

    companion object {
        /**
         * Used as the default defStyle when the view is created from code or XML without a style.
         */
        const val DEFAULT_INT = 0
    }
}
