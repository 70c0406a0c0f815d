/*
 * Views for a billing screen, each built on a foundation container that keeps a mutable State
 * object and draws it through render. This view inflates its binding into itself in init, then
 * lays out as a full-width horizontal row with fixed padding. Each render copies the state's text
 * into the value label, optionally swaps the background drawable, and makes the whole row
 * clickable. The click listener holds the state passed to render and reads its onClick only when a
 * tap happens.
 */
package com.weldelin.dabang.views.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.weldelin.dabang.databinding.ComponentBillingFilterBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

/**
 * Filter component
 */
class BillingFilterComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<BillingFilterComponent.State>(context, attributeSet, defStyle) {

    /**
     * Assigned in init right after inflation, so it is ready before any render or test helper uses
     * it.
     */
    internal lateinit var binding: ComponentBillingFilterBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ComponentBillingFilterBinding.inflate(inflater, this)

        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        setContainerPadding(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x12)
        orientation = HORIZONTAL
    }

    @VisibleForTesting
    fun getValueText() = binding.valueTextView.text.toString()

    @VisibleForTesting
    fun performActionClick() {
        performClick()
    }

    companion object {
        /**
         * Passed as the defStyle default when no style is given.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.valueTextView.text = state.value

        val backgroundResource = state.background
        // A null background leaves whatever background the view already has, so switching a state
        // back to null does not clear an earlier drawable.
        if (backgroundResource != null) {
            background = ContextCompat.getDrawable(context, backgroundResource)
        }

        // The listener sits on the row itself, which is why performActionClick calls the view's
        // own performClick; a null onClick makes a tap do nothing.
        setOnClickListener {
            state.onClick?.invoke()
        }
    }

    class State {
        @DrawableRes
        var background: Int? = null
        var value: String? = null
        var onClick: (() -> Unit)? = null
    }
}
