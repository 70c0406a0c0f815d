/*
 * Shows one filter option as a title next to a checkbox, and tapping the title toggles the box.
 * render copies the title, wrap mode and checked value from State, then wires the checkbox so that
 * changes reach State's callback with the new value. setCheck changes the box from code, and
 * because render's listener stays attached, a change made that way is also reported to the
 * callback.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.databinding.CvCheckBoxFilterBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class CheckBoxFilterCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<CheckBoxFilterCV.State>(context, attrs, defStyle) {

    /**
     * The two-argument inflate adds the layout's children directly to this container.
     */
    @VisibleForTesting
    var bindng = CvCheckBoxFilterBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) = with(bindng) {
        setComponentMargin(this@CheckBoxFilterCV, state.componentMargin)
        setComponentPadding(this@CheckBoxFilterCV, state.componentPadding)

        filterTextView.text = state.title
        if (state.isMultiline) filterTextView.isSingleLine = false
        // Toggling the box fires the checked-change listener attached below, so a tap on the title
        // is reported just like a tap on the box.
        filterTextView.setOnClickListener {
            filterCheckBox.toggle()
        }
        // The previous listener is detached first, so setting the rendered value reports nothing.
        filterCheckBox.setOnCheckedChangeListener(null)
        // A null isChecked renders as unchecked.
        filterCheckBox.isChecked = state.isChecked ?: false
        // The lambda captures this render's state, so a later render with a new State replaces
        // both the listener and the callback it reaches.
        filterCheckBox.setOnCheckedChangeListener { _, isChecked ->
            state.onCheckedChangeListener?.invoke(isChecked)
        }
    }

    /**
     * This does not write State.isChecked, so the next render resets the box to the value held in
     * State.
     */
    fun setCheck(isChecked: Boolean) {
        bindng.filterCheckBox.isChecked = isChecked
    }

    class State : ComponentState() {

        var title: String? = null

        var isChecked: Boolean? = null

        var onCheckedChangeListener: ((Boolean) -> Unit)? = null

        /** A long title wraps instead of staying on one line. */
        var isMultiline: Boolean = false

    }

}
