/*
 * Full-width, wrap-height frame that shows a static loading layout. Its State has no fields, so
 * rendering changes nothing after init.
 */
package com.weldelin.dabang.views.billing

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class BillingLoadingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<BillingLoadingCV.State>(context, attributeSet, defStyle) {

    init {
        inflate(context, R.layout.component_billing_loading,this)

        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * Nothing to draw: the layout inflated in init is the whole content.
     */
    override fun render(state: State) {}

    override fun initState() = State()

    class State
}
