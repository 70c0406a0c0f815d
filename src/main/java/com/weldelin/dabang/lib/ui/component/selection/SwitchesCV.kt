/*
 * Wraps a switch whose user changes can be vetoed by an onPreChangeListener before they are stored
 * in isToggledOn and passed to onToggledListener. render sets the switch from the state and
 * installs the first listener. A rejection moves to setRevertedSwitchListener, which flips the
 * switch back and installs a listener that sends further rejections to handleFinalReversion. Each
 * path detaches the listener before setting isChecked, so the silent reset does not call back into
 * the veto.
 */
package com.weldelin.dabang.lib.ui.component.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.ComponentSwitchesBinding
import kotlin.jvm.JvmOverloads

class SwitchesCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<SwitchesCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val binding = ComponentSwitchesBinding.inflate(LayoutInflater.from(context), this)

    // Restores the switch after a second rejection and keeps vetoing further changes
    fun handleFinalReversion(state: State, rejectedValue: Boolean) {
        with(binding.switchView) {
            this.setOnCheckedChangeListener(null)
            // Restores the opposite of the refused value; the rejection did not change
            // isToggledOn, so it still holds the old value.
            isChecked = !rejectedValue
            this.setOnCheckedChangeListener { _, isChecked ->
                if (state.onPreChangeListener?.invoke(isChecked) == false) {
                    this@SwitchesCV.handleFinalReversion(state, isChecked)
                } else {
                    state.isToggledOn = isChecked
                    state.onToggledListener?.invoke(isChecked)
                }
            }
        }
    }

    // Restores the switch after a rejected change and waits for the next attempt
    fun setRevertedSwitchListener(state: State, rejectedValue: Boolean) {
        with(binding.switchView) {
            this.setOnCheckedChangeListener(null)
            isChecked = !rejectedValue
            this.setOnCheckedChangeListener { _, isChecked ->
                if (state.onPreChangeListener?.invoke(isChecked) == false) {
                    this@SwitchesCV.handleFinalReversion(state, isChecked)
                } else {
                    state.isToggledOn = isChecked
                    state.onToggledListener?.invoke(isChecked)
                }
            }
        }
    }

    override fun initState() = State()

    override fun render(state: State) {
        this.setComponentMargin(state.componentMargin)

        this.setComponentPadding(state.componentPadding)

        with(binding.switchView) {
            this.setOnCheckedChangeListener(null)
            isChecked = state.isToggledOn
            isEnabled = state.isEnabled
            this.setOnCheckedChangeListener { _, isChecked ->
                if (state.onPreChangeListener?.invoke(isChecked) == false) {
                    // Example: with isToggledOn false, a tap to true that the veto refuses sets
                    // the switch back to false without firing any listener.
                    this@SwitchesCV.setRevertedSwitchListener(state, isChecked)
                } else {
                    state.isToggledOn = isChecked
                    state.onToggledListener?.invoke(isChecked)
                }
            }
        }
    }

    class State : ComponentState() {
        /**
         * Updated only by accepted user changes; render pushes it into the switch.
         */
        var isToggledOn = false
        var onToggledListener: ((isChecked: Boolean) -> Unit)? = null
        var onPreChangeListener: ((Boolean) -> Boolean)? = null
    }
}
