/*
 * Compact horizontal card that shows a rating value next to an icon, drawn on a white rounded
 * background with a one-dp mercury stroke. The container sets up its layout and background once in
 * init, and render then applies the State: the margin, the icon binding, the styling of the value
 * area and the rating text.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.databinding.ComponentShowReviewBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.BookingProgressBinder

class ShowReviewCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) :
    LinearContainer<ShowReviewCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    class State : ComponentState() {
        var ratingValue: String? = null
    }

    /**
     * Assigned first in init, so render can rely on it. Inflating with this as parent attaches the
     * layout's views directly to the container.
     */
    internal var binding: ComponentShowReviewBinding

    init {
        binding = ComponentShowReviewBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            width = ViewGroup.LayoutParams.WRAP_CONTENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(
                1.dp,
                ColorPalette.MERCURY,
            )
            background = this
        }
        orientation = HORIZONTAL

    }


    override fun initState(): State {
        return State()
    }

    /**
     * Applies the current State to the views. A null ratingValue leaves the rating text view
     * empty.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.showReviewIconCV.bind(BookingProgressBinder(15))

        // The value area gets a white background at 0.8 alpha on a hardware layer. That background
        // is then replaced by its own rounded, stroked drawable.
        binding.reviewValueView.apply {
            setWillNotDraw(false)
            setBackgroundColor(Color.WHITE)
            alpha = 0.8f
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            CornerBackgroundLarge().apply {
                setColor(ColorPalette.WHITE)
                setStroke(
                    1.dp,
                    ColorPalette.MERCURY,
                )
                background = this
            }
        }
        binding.ratingValueTextView.text = state.ratingValue

    }
}
