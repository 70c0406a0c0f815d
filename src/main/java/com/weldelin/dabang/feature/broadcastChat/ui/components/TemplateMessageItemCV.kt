/*
 * Draws one selectable broadcast template message as a card. The init block inflates the layout
 * and sets full width, content height, padding and a margin. Render reads the template model from
 * State and shows its displayed message text. It then picks a highlighted or plain background from
 * the selected flag and wires the card click to the state's select callback.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentTemplateMessageItemBinding
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp

class TemplateMessageItemCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintContainer<TemplateMessageItemCV.State>(context, attributeSet, defStyle) {

  class State {
    var broadcastTemplate: BroadcastTemplateModel? = null
    var onSelectMessageListener: (() -> Unit)? = null
  }

  lateinit var binding: ComponentTemplateMessageItemBinding

  init {
    binding = ComponentTemplateMessageItemBinding.inflate(
      LayoutInflater.from(context),
      this,
    )

    setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    setContainerPadding(Spacing.x16, Spacing.x16)
    setContainerMargin(Spacing.x0, Spacing.x0, Spacing.x0, Spacing.x16)
  }

  override fun initState(): State = State()

  override fun render(state: State) {
    // When broadcastTemplate is null the whole block is skipped, so the text, background and click
    // listener from the previous render stay in place.
    state.broadcastTemplate?.run {
      binding.messagesTextView.text = shownTemplateMessage
      // A selected template gets a brand-coloured outline on a tinted fill; any other gets a grey
      // outline on white, both one dp wide.
      val cornerBackgroundLarge = if (isSelected) {
        CornerBackgroundLarge().apply {
          // Fill Color
          setColor(ColorPalette.NARVIK)
          // Stroke Border
          setStroke(dp(1), ColorPalette.BRAND)
        }
      } else {
        CornerBackgroundLarge().apply {
          // Fill Color
          setColor(ColorPalette.WHITE)
          // Stroke Border
          setStroke(dp(1), ColorPalette.ALTO)
        }
      }

      background = cornerBackgroundLarge

      // The qualified this targets the view itself, since the run block's receiver is the template
      // model.
      this@TemplateMessageItemCV.setOnClickListener {
        state.onSelectMessageListener?.invoke()
      }
    }
  }

  companion object {
    const val initialValue = 0
  }

}
