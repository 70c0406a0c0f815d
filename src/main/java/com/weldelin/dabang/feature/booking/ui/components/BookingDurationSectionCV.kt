/*
 * Shows a booking-form section with a fixed heading and a duration stepper. Each render applies
 * the margin and rebinds both children from scratch: the heading from constant resources, and the
 * stepper entirely from the section state. A stepper change leaves this section's state untouched
 * and reaches the caller only through onChangedListener. The caller must therefore write the new
 * duration back before the next render, or that render sets the stepper to the old duration.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.CvBookingDurationSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class BookingDurationSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<BookingDurationSectionCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal var binding = CvBookingDurationSectionBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Padding is Spacing.x16 at the sides and Spacing.x24 at top and bottom. It is set once
        // here, not on each render.
        setContainerPadding(horizontal = Spacing.x16, vertical = Spacing.x24)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.titleCv.bind { updateDurationSectionTitle() }
        binding.stepperCv.bind { updateDurationSectionStepper(state) }
    }

    private fun TextViewCV.State.updateDurationSectionTitle() {
        text = context.getString(R.string.feature_booking_title_duration_booking_form)
        textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
        textColor = ColorPalette.MINE_SHAFT
    }

    // The stepper holds no limits of its own: steps, value, unit and both enable flags come from
    // the section state, and a changed value goes back to the section's listener.
    private fun InputStepperCV.State.updateDurationSectionStepper(state: State) {
        inputDescription = context.getString(R.string.feature_booking_message_duration_booking_form)
        steps = state.stepSize
        currentValue = state.duration
        unit = state.durationUnit
        isStepperDownEnabled = state.isDownEnabled
        isStepperUpEnabled = state.isUpEnabled
        // A null value from the stepper is dropped, so the listener only ever receives an Int.
        onValueChangedListener = { value -> value?.let { state.onChangedListener?.invoke(it) } }
    }

    /**
     * The defaults are duration 0, no unit, a null stepSize, both stepper buttons enabled and no
     * listener. These values reach the stepper as they are, with no range check in this section.
     */
    class State : ComponentState() {
        var duration : Int = DEFAULT_VALUE
        var durationUnit : String? = null
        var stepSize: Int? = null
        var isDownEnabled : Boolean = true
        var isUpEnabled: Boolean = true
        var onChangedListener : ((Int) -> Unit)? = null
    }
}
