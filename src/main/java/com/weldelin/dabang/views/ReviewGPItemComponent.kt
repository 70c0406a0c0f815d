/*
 * Renders one selectable review option as a checkbox row inside a vertical, full-width container.
 * render binds the title to the checkbox and forwards each check change, with the row's index, to
 * the state's callback.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ItemReviewGpBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class ReviewGPItemComponent @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = DEFAULT_VALUE,
) : LinearContainer<ReviewGPItemComponent.State>(context , attributeSet , defStyle) {

  internal var binding = ItemReviewGpBinding.inflate(
    LayoutInflater.from(context) ,
    this
  )

  init {
    setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    orientation = VERTICAL
  }

  class State {
    var indexData: Int? = 0
    var optionTitle: String? = null
    var onCheckChanged: ((Int?,Boolean) -> Unit)? = null
  }

  override fun initState() = State()

  override fun render(state: State) {

    binding.reviewGPCheckBox.bind {
      checkBoxDescription = state.optionTitle
      // The state's callback is looked up on each change. When it is null the change is dropped,
      // and indexData is passed as is, null included.
      onCheckChangedListener = { isChecked ->
        state.onCheckChanged?.invoke(state.indexData, isChecked)
      }
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }

}
