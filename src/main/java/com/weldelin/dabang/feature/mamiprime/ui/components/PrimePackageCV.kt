/*
 * Draws a package card whose look reflects one flag: render swaps the inner container's rounded
 * background between a selected and an unselected style. The layout is inflated once at
 * construction, and each render only updates that background.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentPrimePackageBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class PrimePackageCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<PrimePackageCV.State>(context, attributeSet, defStyle) {
    /**
     * The binding is inflated into this container, so its root is attached here;
     * render only restyles binding.container.
     */
    val binding = ComponentPrimePackageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The card fills its parent both ways, since these params are set on the card itself in
        // init.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun render(state: State) {
        // A fresh drawable is built on each render, so toggling isSelected replaces the whole
        // background: selected gives a NARVIK fill with a 2dp BRAND stroke, and unselected gives
        // no fill with a 1dp ALTO stroke, so the border grows by 1dp when selected.
        binding.container.background = if (state.isSelected) {
            CornerBackgroundXLarge().apply {
                setColor(ColorPalette.NARVIK)
                setStroke(2.dp(), ColorPalette.BRAND)
            }
        } else {
            CornerBackgroundXLarge().apply {
                setColor(null)
                setStroke(1.dp(), ColorPalette.ALTO)
            }
        }
    }

    class State : ComponentState() {
        var title: String? = null
        var description: String? = null
        var isSelected = false
        var onClickListener: (() -> Unit)? = null
    }

    /**
     * A new State has isSelected false, so the first render draws the unselected style.
     */
    override fun initState() = State()
}
