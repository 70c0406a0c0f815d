/*
 * Shows a loading placeholder for a kos grid item. The layout is inflated into this
 * ConstraintContainer, and the image shimmer gets a rounded WILD_SAND background once in init.
 * render only applies the margin from the plain ComponentState.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.databinding.CvKosGridSkeletonBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosGridSkeletonCV @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintContainer<ComponentState>(context, attribute, defStyle) {

    internal val binding = CvKosGridSkeletonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Fills the parent's width and wraps the height; these are set directly on layoutParams
        // rather than through setContainerParams.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // Set once at construction, since no state field changes the placeholder's look.
        binding.kosItemImageShimmer.background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WILD_SAND)
        }
    }

    override fun initState(): ComponentState {
        return ComponentState()
    }

    override fun render(state: ComponentState) {
        setComponentMargin(margin = state.componentMargin)
    }

}
