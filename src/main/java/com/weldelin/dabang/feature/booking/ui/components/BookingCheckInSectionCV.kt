/*
 * Shows a check-in section made of a title, an edit action, the chosen check-in value and a
 * warning alert, inside a full-width constraint container with 16/24 padding. Each render binds
 * these children through binder objects. Each binder is given either this view or the state, plus
 * an integer selector. The warning is toggled from the state's range flag.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.feature.booking.databinding.CvBookingCheckInSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.BenefitsTextBinder
import unnamed.BookingCheckInSectionBinder
import unnamed.CheckInSectionBinder

class BookingCheckInSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BookingCheckInSectionCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvBookingCheckInSectionBinding

    init {
        binding = CvBookingCheckInSectionBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
        setContainerPadding(
            Spacing.x16,
            Spacing.x24
        )
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.checkInTitleCv.bind(BookingCheckInSectionBinder(this, 0))
        binding.editCheckInCv.bind { BenefitsTextBinder(29, this@BookingCheckInSectionCV, state)(this) }
        binding.checkInValueCv.bind(CheckInSectionBinder(state, 0))
        // The warning shows only when the date is out of range, so with the default
        // isInRangeCheckInDate of true it stays hidden. Visibility is set before binding, so the
        // alert is still bound while gone.
        binding.checkinWarningAlertView.visibility = if (state.isInRangeCheckInDate) View.GONE else View.VISIBLE
        binding.checkinWarningAlertView.bind(BookingCheckInSectionBinder(this, 1))
    }


    class State : ComponentState() {
        /**
         * Null by default. The state is passed whole to the edit-action and value binders, and
         * only they read it here.
         */
        var checkInDate: String? = null
        /**
         * Click callback kept in state; nothing in this class invokes it directly.
         */
        var onEditCheckInClick: (() -> Unit)? = null
        var isInRangeCheckInDate: Boolean = true
    }

    companion object {
        const val defaultIndex = 0
    }
}
