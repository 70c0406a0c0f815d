/*
 * Displays the kost currently chosen for a broadcast: its image, name and room type, gender and
 * available-room labels, and a button to change it. The init block inflates the layout and sets
 * the container's size and padding. It also gives the card background its white, outlined shape
 * once, since that shape never depends on state. Each render call copies the State fields into the
 * bound views and into the nested label and button components.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentSelectedKostBinding
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp

class SelectedKostCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintContainer<SelectedKostCV.State>(context, attributeSet, defStyle) {

  lateinit var binding: ComponentSelectedKostBinding

  init {
    binding = ComponentSelectedKostBinding.inflate(
      LayoutInflater.from(context),
      this,
    )

    setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    setContainerPadding(Spacing.x16, Spacing.x16, Spacing.x12, Spacing.x0)

    // Selected Kost BG
    binding.selectedKostBgView.background = CornerBackgroundLarge().apply {
      // Fill Color
      setColor(ColorPalette.WHITE)
      // Stroke Border
      setStroke(dp(1), ColorPalette.MERCURY)
    }
  }

  class State {
    var kostImage: String? = null

    var kostName: String? = null

    var roomType: String? = null

    var gender: String? = null

    var availableRoom: Int? = null
    var onChangeKostListener: (() -> Unit)? = null
  }

  override fun initState(): State = State()

  override fun render(state: State) {
    with(binding) {
      // A null kostImage is turned into an empty string so the loader always receives a non-null
      // argument.
      kostImageView.loadImageUrlWithPlaceHolder(state.kostImage.orEmpty())
      kostNameTextView.text = state.kostName
      roomTypeTextView.text = state.roomType

      genderLabelCV.bind {
        labelText = state.gender
      }
      roomAvailableLabelCV.bind {
        // An availableRoom of 3 shows as "3"; when it is null the label text is set to null.
        labelText = state.availableRoom?.toString()
      }
      changeKostButtonCV.bind {
        buttonText = context.getString(R.string.action_change)
        // The listener is read from state only at click time, so a null listener makes the click
        // do nothing.
        onClickListener = { state.onChangeKostListener?.invoke() }
      }
    }
  }

  companion object {
    const val initialValue = 0
  }

}
