/*
 * Shows one notification setting as a labeled checkbox and reports each toggle together with the
 * setting's key. Each render rewrites the label and checked value from State and attaches a fresh
 * listener that reads the key and callback from that same State.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ItemSettingNotifBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class CheckboxNotificationCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): RelativeContainer<CheckboxNotificationCV.State>(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the layout's root becomes a child of this
     * container.
     */
    private val binding = ItemSettingNotifBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(this, state.componentMargin)
        setComponentPadding(this, state.componentPadding)

        binding.labelNotifTextView.text = state.title
        // The previous render's listener is cleared before setting the checked value, so this
        // change is not reported to any listener.
        binding.notifCheckBox.setOnCheckedChangeListener(null)
        binding.notifCheckBox.isChecked = state.isChecked
        // A null key is reported as an empty string; with no checkboxListener set, a toggle only
        // changes the box.
        binding.notifCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            state.checkboxListener?.invoke(state.key.orEmpty(), isChecked)
        }
    }

    class State : ComponentState() {
        var title: String? = null
        /**
         * Passed back with every toggle, so one callback can tell apart the rows that share it.
         */
        var key: String? = null
        var isChecked: Boolean = false
        var checkboxListener: ((key: String, isChecked: Boolean) -> Unit)? = null
    }
}
