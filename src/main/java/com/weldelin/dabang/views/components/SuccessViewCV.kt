/*
 * Render applies margin and padding, sets the fixed success check-mark illustration and binds the
 * title and description views. Both text views use the same binder type built from State; the
 * number passed with it tells the title (0) from the description (1).
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.CvSuccessViewBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.SuccessStateTextBinder

/**
 * A finished-action screen body: the success illustration, a title and a description.
 */
class SuccessViewCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<SuccessViewCV.State>(context, attributeSet, defStyle) {

    /**
     * Attached to this container at inflation and internal, so code in the same module can reach
     * the child views.
     */
    internal val binding = CvSuccessViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        with(binding) {
            // Always the same illustration, whatever the state.
            successIllustrationCV.bind { illustration = Illustration.SUCCESS_CHECK_MARK }
            titleSuccessCV.bind(SuccessStateTextBinder(state, 0))
            descriptionSuccessCV.bind(SuccessStateTextBinder(state, 1))
        }
    }

    class State : ComponentState() {
        /**
         * Both texts are read from here by the binder on each render.
         */
        var title: String? = null
        var description: String? = null
    }
}
