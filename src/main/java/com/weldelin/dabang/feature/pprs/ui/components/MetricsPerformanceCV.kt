/*
 * Renders an outlined card that stacks a title with an information button, the owner metrics grid
 * and a statistics button. The binding is inflated during property initialization, and the init
 * block then sets full-width layout, vertical orientation and the rounded outline background. Each
 * render applies the state's margin and a fixed padding, then binds each child component. It
 * passes the state's callbacks to those children and hides the metrics grid when there is no data.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.databinding.ComponentMetricsPerformanceBinding
import com.weldelin.dabang.feature.pprs.models.MetricsPerformanceModel
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible

class MetricsPerformanceCV @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<MetricsPerformanceCV.State>(context, attr, defStyle) {

    /**
     * This initializer runs before the init block because it is declared first, so the child views
     * exist before layout and background are set.
     */
    private val binding = ComponentMetricsPerformanceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // A null fill color plus a 1 dp ALTO stroke draws only a rounded outline around the
        // content.
        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp(), ColorPalette.ALTO)
        }
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // Padding is fixed at Spacing.x12, whatever state.componentPadding holds; only the margin
        // comes from state.
        setComponentPadding(Rectangle(Spacing.x12))

        binding.titlePerformanceCV.bind {
            titleText = context?.getString(R.string.title_analysis_kos).orEmpty()
            isShowInformation(true)
            onInformationClickListener {
                // The safe call means a null listener makes the information click do nothing.
                state.performanceInformationClickListener?.invoke()
            }
        }

        binding.listPerformanceCV.bind {
            metricsPerformance = state.metricsPerformance
            // Always true here, so every metric card in this card shows its information icon.
            isShowInformationIcon = true
            // With no metrics the grid is set to gone, so it takes no space and the title sits
            // directly above the button.
            if (state.metricsPerformance == null) {
                gone()
            } else {
                visible()
            }
        }

        binding.statisticButtonCV.bind {
            buttonText = context?.getString(R.string.see_statistics).orEmpty()
            visible()
            onClickListener = {
                state.actionButtonListener?.invoke()
            }
        }
    }

    class State : ComponentState() {
        var performanceInterval: Int? = null
        var metricsPerformance: MetricsPerformanceModel? = null
        var actionCardViewClickListener: (() -> Unit)? = null
        var actionButtonListener: (() -> Unit)? = null
        var performanceInformationClickListener: (() -> Unit)? = null
    }
}
