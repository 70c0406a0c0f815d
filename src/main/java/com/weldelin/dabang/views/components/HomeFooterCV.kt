/*
 * Renders a footer whose only content is an app version label. Each render applies the state's
 * margin and padding, then fills versionNameText from the title_app_version string resource. State
 * adds no fields of its own, so the text is the same however the footer is bound.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.PartialHomeFooterBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import kotlin.jvm.JvmOverloads

class HomeFooterCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<HomeFooterCV.State>(
    context,
    attributeSet,
    defStyle
) {

    internal var binding: PartialHomeFooterBinding

    init {
        binding = PartialHomeFooterBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // The version string is passed in literally here and not taken from the state.
        binding.versionNameText.text = context.getString(R.string.title_app_version, "25.46.0")
    }

    class State: ComponentState()
}
