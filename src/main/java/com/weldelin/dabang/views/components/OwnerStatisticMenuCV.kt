/*
 * Renders a bordered, full-width statistic menu row from a State holding a title, a description
 * (plain or spannable), an optional description colour, a chevron flag and a click callback. The
 * layout binding is inflated once in init, and each render call pushes the current State's values
 * onto the inflated views.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.ComponentStatisticMenuBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class OwnerStatisticMenuCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<OwnerStatisticMenuCV.State>(context, attributeSet, defStyle) {

    private val binding: ComponentStatisticMenuBinding

    init {
        binding = ComponentStatisticMenuBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(MATCH_PARENT, WRAP_CONTENT)

        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp, ColorPalette.ALTO)
        }
    }

    override fun initState(): State {
        return State()
    }

    /**
     * Each render re-applies margin, padding, texts, chevron visibility and the click listener
     * from the given state.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // The string template turns a null title into the text "null".
        binding.title.text = "${state.title}"
        // A plain description takes precedence over the spannable one, so the spannable is shown
        // only when description is null.
        binding.description.text = state.description ?: state.descriptionSpannable
        binding.chevron.isVisible = state.isShowIconChevron
        // A new listener is set on every render, and it calls the callback of the state passed to
        // that render.
        setOnClickListener {
            state.onClickListener?.invoke()
        }

        // The colour is only applied when set, so a null colour leaves whatever colour the view
        // already had.
        if (state.descriptionTextColor != null) {
            binding.description.setTextColor(state.descriptionTextColor!!)
        }
    }

    class State : ComponentState() {
        var title: String? = null
        var description: String? = null
        var onClickListener: (() -> Unit)? = null
        var descriptionSpannable: SpannableStringBuilder? = null
        var descriptionTextColor: Int? = null
        var isShowIconChevron: Boolean = true
    }
}
