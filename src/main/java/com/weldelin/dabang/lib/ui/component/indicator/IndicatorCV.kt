/*
 * Wraps one circle indicator child in a frame container and, on each render, applies the state's
 * margin and padding before copying its page count and selected page into that child.
 */
package com.weldelin.dabang.lib.ui.component.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class IndicatorCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<IndicatorCV.State>(context, attributeSet, defStyle) {

    internal var indicatorCV: CircleIndicatorCV

    /**
     * The child is created and added only here, so render just updates its fields and never adds
     * views; container and child both wrap their content.
     */
    init {
        setContainerParams(WRAP_CONTENT, WRAP_CONTENT)
        indicatorCV = CircleIndicatorCV(context)
        indicatorCV.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        addView(indicatorCV)
    }

    /**
     * A fresh State has both values at zero, so until a caller changes them the child receives
     * zero pages with page zero selected.
     */
    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        indicatorCV.apply {
            totalPage = state.totalPage
            pageSelected = state.pageSelected
        }
    }

    class State : ComponentState() {
        var totalPage = 0
        var pageSelected = 0
    }
}
