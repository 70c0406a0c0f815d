/*
 * Shows a bordered card with an info text, plus either a label or a counter badge, and makes the
 * whole card clickable. The stroke background is built once at construction. render then applies
 * padding, text and the click callback from the passed state. The label and badge are driven by
 * the container's stored state instead.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.mamiads.databinding.ComponentMamiadsClickReportBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class MamiAdsClickReportCV @JvmOverloads constructor(
    context: android.content.Context, attributeSet: android.util.AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<MamiAdsClickReportCV.State>(context, attributeSet, defStyle) {
    
    var binding: ComponentMamiadsClickReportBinding
    
    init {
        binding = ComponentMamiadsClickReportBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        
        // Builds the large-corner background once, with a stroke of width spacing_x1 in the
        // MERCURY color, and sets it as this view's background.
        CornerBackgroundLarge().apply {
            setStroke(R.dimen.spacing_x1.asDimen(), ColorPalette.MERCURY)
            background = this
        }
    }
    
    override fun initState(): MamiAdsClickReportCV.State = State()
    
    override fun render(state: MamiAdsClickReportCV.State) {
        setComponentPadding(state.componentPadding)
        
        binding.infoTextView.text = state.infoText
        
        // Label and badge read the container's current state, not the rendered one
        binding.labelCV.isVisible = this.state.labelState != null
        // The label is bound only when a label state exists. With null, the view is hidden and
        // keeps whatever it was last bound with.
        this.state.labelState?.let(binding.labelCV::bind)
        
        // A null counter counts as 0, so the badge stays hidden.
        val counter = this.state.counter.or0()
        // The badge appears only when there is no label. For example, counter 3 with no label
        // shows it, but counter 3 with a label set, or counter 0, hides it.
        binding.badgeCounterCV.isVisible = counter > 0 && this.state.labelState == null
        binding.badgeCounterCV.bind {
            value = counter
        }
        
        // The listener is replaced on every render, so taps call the callback of the most recently
        // rendered state.
        setOnClickListener {
            state.onClickListener?.invoke()
        }
    }
    
    class State : ComponentState() {
        var labelState: LabelCV.State? = null
        var counter: Int? = null
        var infoText: String? = null
        var onClickListener: (() -> Unit)? = null
    }
}
