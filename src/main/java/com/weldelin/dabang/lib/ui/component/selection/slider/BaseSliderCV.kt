/*
 * Wraps a RangeSeekBar in a container whose State holds bounds, minimum gap, current values and
 * two callbacks. render pushes the State into the seek bar and wires its listener, and subclasses
 * choose one or two thumbs through sliderType. Drag changes go to one callback; releasing a thumb
 * sends final values to the other.
 */
package com.weldelin.dabang.lib.ui.component.selection.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.databinding.CvSliderBinding
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

/**
 * PURPOSE: This component wraps [RangeSeekBar]
 */
abstract class BaseSliderCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
): FrameContainer<BaseSliderCV.State>(context, attributeSet, defStyle) {
  /**
   * Inflated into this container.
   */
  internal val binding = CvSliderBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Defaults give a 0 to 100 track with no minimum gap; singleValue is read only in SINGLE mode,
   * and rangeValue only in RANGE mode.
   */
  class State {
    var minValue: Float = 0f
    var maxValue: Float = 100f
    var minGap: Float = 0f
    var singleValue: Float = 0f
    var rangeValue: Pair<Float, Float> = Pair(0f, 100f)

    var onSliderDraggingListener: ((Float, Float) -> Unit)? = null
    var onSliderValueChangedListener: ((Float, Float) -> Unit)? = null
  }

  init {
    layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
  }

  enum class SliderType {
    SINGLE, RANGE;
  }

  /**
   * Read on every render to choose the thumb mode.
   */
  abstract val sliderType: SliderType

  override fun initState(): State {
    return State()
  }

  override fun render(state: State) {
    with(binding.slider) {
      setRange(state.minValue, state.maxValue, state.minGap)
      if (sliderType == SliderType.SINGLE) {
        // 1 = single thumb mode
        setSeekBarMode(1)
        setProgress(state.singleValue)
      } else {
        // 2 = range (two thumbs) mode
        setSeekBarMode(2)
        setProgress(state.rangeValue.first, state.rangeValue.second)
      }
      // The listener is set again on each render, so callbacks read the State passed to the latest
      // render.
      setOnRangeChangedListener(object : OnRangeChangedListener {
        override fun onRangeChanged(
          view: RangeSeekBar?,
          leftValue: Float,
          rightValue: Float,
          isFromUser: Boolean
        ) {
          // isFromUser is not checked, so every reported change reaches the callback.
          state.onSliderDraggingListener?.invoke(leftValue, rightValue)
        }

        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

        // Reads both thumbs from the seek bar instead of the last drag values; in SINGLE mode the
        // right value is passed too.
        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
          val leftValue = binding.slider.leftSeekBar.progress
          val rightValue = binding.slider.rightSeekBar.progress
          state.onSliderValueChangedListener?.invoke(leftValue, rightValue)
        }
      })
    }
  }
}
