package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.booking.databinding.CvBookingDurationSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * Duration picker section: a title plus a stepper that receives the whole State on every render.
 */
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

        // Fixed 16 horizontal and 24 vertical spacing applied once at construction, not per state.
        setContainerPadding(horizontal = Spacing.x16, vertical = Spacing.x24)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // The title binding takes nothing from state, so it looks the same for every duration.
        binding.titleCv.bind { updateDurationSectionTitle() }
        binding.stepperCv.bind { updateDurationSectionStepper(state) }
    }

    class State : ComponentState() {
        var duration : Int = DEFAULT_VALUE
        var durationUnit : String? = null
        var stepSize: Int? = null
        var isDownEnabled : Boolean = true
        var isUpEnabled: Boolean = true
        var onChangedListener : ((Int) -> Unit)? = null
    }
}
