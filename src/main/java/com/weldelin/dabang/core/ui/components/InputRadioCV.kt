/*
 * Shows a titled group of radio buttons in a full-width container, handing the State's option list
 * and a selection listener to the nested radio group on each render.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldelin.dabang.core.databinding.ComponentInputRadioBinding
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import unnamed.CallbackDispatcher2

class InputRadioCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<InputRadioCV.State>(context, attributeSet, defStyle) {
    internal var binding: ComponentInputRadioBinding

    init {
        binding = ComponentInputRadioBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    override fun initState() = State()
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // A null title is shown as an empty string.
        binding.inputRadioTitle.text = state.inputRadioTitle.orEmpty()
        // The typography is applied only when a style is set, so a null style keeps whatever the
        // title already had.
        state.inputRadioTitleStyle?.let(binding.inputRadioTitle::setTypography)

        binding.inputRadioGroup.bind {
            // The list may be null; by default it holds a single RadioCVState with default values.
            radioButtonList = state.inputRadioList
            // The selection listener is a CallbackDispatcher2 built from this State and 9, and a
            // new one is made on each render.
            onRadioSelectedListener = CallbackDispatcher2(state, 9)
        }

    }
    class State : ComponentState() {
        var inputRadioTitle: String? = null
        var inputRadioTitleStyle: Int? = null
        var inputRadioList: List<RadioCVState>? = listOf(RadioCVState())
        var onRadioSelected: ((Int, RadioCVState) -> Unit)? = null
    }
}
