/*
 * Shows how many users will receive a broadcast, with an information icon and a button to see the
 * receivers. The init block inflates the layout and sets the container's size and padding. Each
 * render call rebuilds the white, outlined card background and writes the count. It also attaches
 * click handlers that forward to the callbacks held in State.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentTotalBroadcastReceiverBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp

class TotalBroadcastReceiverCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintContainer<TotalBroadcastReceiverCV.State>(context, attributeSet, defStyle) {

  internal lateinit var binding: ComponentTotalBroadcastReceiverBinding

  init {
    binding = ComponentTotalBroadcastReceiverBinding.inflate(
      LayoutInflater.from(context),
      this,
    )

    setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    setContainerPadding(Spacing.x16, Spacing.x24, Spacing.x16, Spacing.x0)
  }

  class State {
    /**
     * Starts at 0, so an unset count renders as "0"; a value of 25 renders as "25".
     */
    var totalBroadcastReceiver: Int = 0
    var seeBroadcastReceiverOnClickListener: (() -> Unit)? = null
    var showTooltipTotalBCReceiver: ((target: View) -> Unit)? = null
  }

  override fun initState(): State = State()

  override fun render(state: State) {
    // Total Broadcast Receiver BG
    binding.totalBroadcastReceiverBgView.background = CornerBackgroundLarge().apply {
      // Fill Color
      setColor(ColorPalette.WHITE)
      // Stroke Border
      setStroke(dp(1), ColorPalette.MERCURY)
    }

    binding.totalBroadcastReceiverTextView.text = state.totalBroadcastReceiver.toString()
    // The count text and the information icon both call the same tooltip callback, each passing
    // the tapped view as the target.
    binding.totalBroadcastReceiverTextView.setOnClickListener {
      state.showTooltipTotalBCReceiver?.invoke(it)
    }
    binding.informationIconCV.setOnClickListener {
      state.showTooltipTotalBCReceiver?.invoke(it)
    }

    binding.seeBroadcastReceiverButtonCV.bind {
      // A null callback in State leaves the button click with no effect.
      onClickListener = { state.seeBroadcastReceiverOnClickListener?.invoke() }
    }
  }

  companion object {
    const val initialValue = 0
  }
}
