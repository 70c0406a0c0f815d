/*
 * Shows a text label together with a typing-loading indicator, both driven by State in render.
 * labelText is copied straight into the label. isShowLoading controls the indicator and the
 * visibility of the whole component together.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.CvTypingLoadingBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class TypingLoadingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<TypingLoadingCV.State>(context, attributeSet, defStyle) {

    /**
     * The layout is inflated into this container at construction, and render updates the label and
     * indicator through this binding.
     */
    internal var binding: CvTypingLoadingBinding =
        CvTypingLoadingBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class State : ComponentState() {

        var labelText: String? = null
        /**
         * Defaults to true, so a fresh State shows the component and its indicator.
         */
        var isShowLoading: Boolean = true
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // A null labelText leaves the label showing no text.
        binding.labelTextView.text = state.labelText
        binding.typingLoadingView.isVisible = state.isShowLoading
        // Hiding the component hides the label as well. For example, labelText = "x" with
        // isShowLoading = false shows nothing, so the label can only appear while loading is
        // shown.
        isVisible = state.isShowLoading
    }
}
