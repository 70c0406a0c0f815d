/*
 * Renders one info row of a title, an optional subtitle and an icon, as a full-width container
 * whose layout is inflated straight into it. ActivityCV creates one row per info item, binds its
 * State and stacks the rows vertically.
 */
package com.weldelin.dabang.feature.tenant.background.checker.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.weldelin.dabang.feature.tenant.background.checker.databinding.ComponentInfoBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class InfoCV @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = DEFAULT_STATE) : ConstraintContainer<InfoCV.State>(context, attributeSet, defStyle) {
    internal var binding: ComponentInfoBinding

    override fun initState(): State = State()

    init {
        binding = ComponentInfoBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // The title is assigned even when null, which clears any text from an earlier bind.
        binding.titleTextView.text = state.title

        binding.subtitleTextView.apply {
            // A null or blank subtitle hides its view, so only the title and icon remain.
            isVisible = !state.subtitle.isNullOrBlank()
            text = state.subtitle
        }

        binding.basicIconCV.bind {
            // The icon value from State goes to the icon component unchanged, including when it is
            // null.
            it.imageDrawable = state.icon
        }
    }

    class State: ComponentState() {
        var title: String? = null
        var subtitle: String? = null
        var icon: Int? = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
