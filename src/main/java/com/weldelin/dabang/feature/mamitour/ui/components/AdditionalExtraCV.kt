/*
 * Shows a full-width row for one add-on. Its State holds the price, the name, the stepper's value
 * and a value-change listener. render applies the margin, binds the stepper and builds the price
 * text and three labels from that state. Because each label embeds extraName, that field should be
 * set before the view is rendered.
 */
package com.weldelin.dabang.feature.mamitour.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.mamitour.R
import com.weldelin.dabang.feature.mamitour.databinding.ComponentAdditionalExtraBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.StepperBinding

class AdditionalExtraCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : ConstraintContainer<AdditionalExtraCV.State>(context, attributeSet, defStyle) {

    /**
     * Mutable state that render reads; currentValueStepper starts at 0.
     */
    class State : ComponentState() {
        var price: Long? = null
        var currentValueStepper: Int = 0
        var onValueChangedListenerStepper: ((Int) -> Unit)? = null
        var extraName: String? = null
    }

    override fun initState(): State = State()

    /**
     * Public for tests; inflated with this view as its parent, so the layout is attached to the
     * container.
     */
    @VisibleForTesting
    var binding: ComponentAdditionalExtraBinding =
        ComponentAdditionalExtraBinding.inflate(LayoutInflater.from(context), this)

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // Steps by one from the stored value, which each change stores before the activity's listener recomputes the total.
        binding.inputStepperCV.bind(StepperBinding(this, 0))
        // Shows the formatted price with a leading plus sign.
        binding.priceTextView.text = "+${this.state.price?.toStringRupiahNoSpaces()}"
        binding.titleTextView.text =
            "${context.getString(R.string.title_extra)} ${this.state.extraName}"
        binding.infoTextView.text =
            "${context.getString(R.string.title_there_additional)} ${this.state.extraName}"

        // The name is shown after a " / " separator.
        binding.extraNameTextView.text = " / ${this.state.extraName}"
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Makes each row fill the width and size its height to its content.
     */
    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
