/*
 * Inflates a layout holding a Switch and keeps it in step with a State: render copies margin,
 * padding, checked and enabled values onto the views. It then attaches a ToggledListener bound to
 * that State, so user toggles travel from the Switch through ToggledListener to
 * State.onToggledListener.
 */
package com.weldelin.dabang.lib.ui.component.selectionControl

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class SwitchesCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): FrameContainer<SwitchesCV.State>(context, attributeSet, defStyle) {

    init {
        inflate(context, R.layout.component_switches, this)
    }

    /**
     * The starting State is unchecked and has no toggle callback.
     */
    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)


        // The listener is cleared before isChecked and only set again afterwards, so the state
        // change above does not call the previous listener for the new value.
        val switchView = findViewById<Switch>(R.id.switchView)
        switchView?.setOnCheckedChangeListener(null)
        switchView?.isChecked = state.isToggledOn
        switchView?.isEnabled = state.isEnabled
        // A new listener wraps the State passed to this render, so toggles reach the callback of
        // the most recent State.
        switchView?.setOnCheckedChangeListener(ToggledListener(state))
    }

    class State : ComponentState() {
        var isToggledOn = false
        /**
         * While null, toggles are silently ignored.
         */
        var onToggledListener: ((Boolean) -> Unit)? = null
    }
}
