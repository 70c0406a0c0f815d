/*
 * Shows a fixed billing-loading layout, inflated once in init at full width and the height of its
 * content. Its State has no fields and render does nothing, so the view looks the same whatever is
 * bound.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import kotlin.jvm.JvmOverloads

class GPDetailBillingLoadingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): FrameContainer<GPDetailBillingLoadingCV.State>(
    context,
    attributeSet,
    defStyle
) {

    init {
        inflate(context, R.layout.cv_gold_plus_billing_loading, this)
        setContainerParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {

    }

    class State()
}
