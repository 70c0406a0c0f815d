/*
 * Shows the renter section: a stepper for the number of renters, the maximum renter count, a
 * "bring spouse" checkbox, a "bring children" checkbox and an alert about which of these options
 * are unavailable. render pushes the whole State into these child views and routes stepper and
 * checkbox changes back through the listeners in the State. The alert is rebuilt only when
 * isUpdate is false.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.CvBookingRentSectionBinding
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class BookingRentSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<BookingRentSectionCV.State>(
    context,
    attributeSet,
    defStyle,
) {

    companion object {
        private const val defaultIndex = 0
    }

    internal var binding: CvBookingRentSectionBinding =
        CvBookingRentSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContainerPadding(
            horizontal = Spacing.x16,
            vertical = Spacing.x24,
        )
    }

    /**
     * Picks the alert from the two *Active flags. If both are false, it uses the combined message.
     * If only the spouse flag is false, it uses the spouse message. If only the child flag is
     * false, it uses the child message. If both are true, the alert text is empty.
     */
    private fun setAlertView(state: State) {
        val bringSpouseChild = state.isCanBringChildActive
        val bringSpouse = state.isCanBringSpouseActive

        val alert: String = when {
            !bringSpouseChild && !bringSpouse -> context.getString(R.string.feature_booking_msg_without_child_and_spouse_alert)
            // This branch is reached only when the child option is active, so the message concerns
            // the spouse alone.
            !bringSpouse -> context.getString(R.string.feature_booking_msg_without_spouse_alert)
            !bringSpouseChild -> context.getString(R.string.feature_booking_msg_without_child_alert)
            else -> ""
        }

        binding.alertCv.bind {
            alertDescription = alert
        }
        // An empty alert, which happens when both options are active, hides the alert view.
        binding.alertCv.isVisible = alert.isNotBlank()
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.titleCv.bind {
            text = context.getString(R.string.feature_booking_title_rent_section)
        }

        binding.stepperCv.bind {
            // A null value from the stepper is dropped, so onChangedListener only receives
            // non-null counts.
            onValueChangedListener = { value -> value?.let { state.onChangedListener?.invoke(it) } }
            // The stepper holds no limits of its own: the up button also stops at max.
            currentValue = state.count
            // For count 3 and max 3, the up button is disabled even when isUpEnabled is true. The
            // down button depends on isDownEnabled alone.
            isStepperUpEnabled = state.isUpEnabled && state.count < state.max
            isStepperDownEnabled = state.isDownEnabled
        }

        val max = state.max
        binding.maxRenterCv.bind {
            // The max value fills the format argument of the string resource.
            text = context.getString(R.string.feature_booking_txt_max_renter, max)
        }

        binding.bringSpouseCv.bind {
            // The checked state and the enabled state come from separate fields, so a box can be
            // shown checked while disabled.
            isChecked = state.isCanBringSpouse
            checkBoxDescription = context.getString(R.string.feature_booking_txt_bring_spouse)
            isEnabled = state.isCanBringSpouseActive
            onCheckChangedListener = state.onCanBringSpouseChangedListener
        }
        binding.bringSpouseCv.setViewPadding(
            Spacing.x0,
            Spacing.x16,
            Spacing.x0,
            Spacing.x8,
        )

        binding.bringChildCv.bind {
            isChecked = state.isCanBringChild
            checkBoxDescription = context.getString(R.string.feature_booking_txt_bring_children)
            isEnabled = state.isCanBringChildActive
            onCheckChangedListener = state.onCanBringChildChangedListener
        }
        binding.bringChildCv.setViewPadding(
            Spacing.x0,
            Spacing.x0,
            Spacing.x0,
            Spacing.x16,
        )

        // During an update, the alert is not rebound and keeps whatever text and visibility it
        // last had.
        if (!state.isUpdate) {
            setAlertView(state)
        }
    }

    class State : ComponentState() {
        var isUpdate = false
        /**
         * Both max and count start at 0, so with no values set the up button is disabled by the
         * count < max check.
         */
        var max = defaultIndex
        var count = defaultIndex
        var isCanBringSpouse = false
        var isCanBringSpouseActive = false
        var isCanBringChild = false
        var isCanBringChildActive = false
        var onChangedListener: ((Int) -> Unit)? = null
        var onCanBringChildChangedListener: ((Boolean) -> Unit)? = null
        var onCanBringSpouseChangedListener: ((Boolean) -> Unit)? = null
        /**
         * Both stepper buttons are allowed by default. The up button is still limited by max in
         * render.
         */
        var isDownEnabled = true
        var isUpEnabled = true
    }
}
