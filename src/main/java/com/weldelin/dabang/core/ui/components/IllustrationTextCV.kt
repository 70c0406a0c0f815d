/*
 * Shows an illustration above a title and subtitle in a vertical, full-width container, taking
 * margin, padding, texts, alignment and image from the State on each render.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldelin.dabang.core.databinding.ComponentIllustrationTextBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class IllustrationTextCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearContainer<IllustrationTextCV.State>(context, attributeSet, defStyle) {
    internal var binding: ComponentIllustrationTextBinding

    init {
        binding = ComponentIllustrationTextBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    override fun initState() = State()
    /**
     * Every field is written on each render, so a null title or subtitle clears the text instead
     * of keeping the earlier one.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        binding.titleCompatTextView.text = state.title
        binding.titleCompatTextView.gravity = state.titleGravity
        binding.subtitleCompatTextView.text = state.subtitle
        binding.subtitleCompatTextView.gravity = state.subtitleGravity
        // The illustration goes to the nested illustration component's own state, and null is
        // passed on unchanged.
        binding.illustrationCV.bind {
            illustration = state.illustrationId
        }
    }

    class State : ComponentState() {
        var illustrationId: Illustration? = null
        var title: String? = null
        var subtitle: String? = null
        /**
         * Both alignments default to horizontal centering; any Gravity flag value, such as
         * Gravity.START, can be set instead.
         */
        var titleGravity: Int = Gravity.CENTER_HORIZONTAL
        var subtitleGravity: Int = Gravity.CENTER_HORIZONTAL
    }
}
