/*
 * Clickable card showing a title, subtitle and action text from its State. The constructor
 * inflates the layout into this container, sizes it to full width and content height, and adds a
 * medium shadow with matching corners and Spacing.x8 padding. render applies the margin, then
 * hands the same state to BookingStatusBinder for each text view and for the card's click
 * listener.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.databinding.CvBookingStatusFirstStateBinding
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.BookingStatusBinder

class BookingStatusFirstStateCV: ConstraintContainer<BookingStatusFirstStateCV.State>{

    internal var binding: CvBookingStatusFirstStateBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = CvBookingStatusFirstStateBinding.inflate(LayoutInflater.from(context), this)

        this.setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.shadowMedium(CornerRadius.MEDIUM)
        this.setComponentPadding(Rectangle(Spacing.x8))
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // Each target gets its own BookingStatusBinder over the same state, differing only in the
        // integer argument, 0 to 3.
        binding.titleTv.bind(BookingStatusBinder(state, 0))
        binding.subtitleTv.bind(BookingStatusBinder(state, 1))
        binding.actionTv.bind(BookingStatusBinder(state, 2))

        // The whole card is the click target, not just the action text.
        this.setOnClickListener(BookingStatusBinder(state, 3))
    }

    /**
     * Every field defaults to null; render passes the state on without checking them.
     */
    class State : ComponentState() {
        var title: String? = null
        var subtitle: String? = null
        var actionText: String? = null
        var onClickListener: (() -> Unit)? = null
    }

    companion object {
        const val defaultValue = 0
    }
}
