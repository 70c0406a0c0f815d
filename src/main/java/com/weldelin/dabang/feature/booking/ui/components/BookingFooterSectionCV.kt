/*
 * Renders the booking footer: a submit button, a price-detail link, the total and, when a voucher
 * is set, a discount label with the pre-discount total struck through. The caller fills State, and
 * render binds every child view from that one object in a fixed sequence. The button and link hand
 * their taps to the callbacks held in State. The discount pair is the only part whose visibility
 * changes, and a non-blank voucher string alone decides it.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.CvBookingFooterSectionBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.BookingFooterBinder
import unnamed.BookingFooterBinder2

/**
 * A constraint container that displays footer section on Booking feature.
 */
class BookingFooterSectionCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<BookingFooterSectionCV.State>(context, attrs, defStyle) {

    /**
     * Inflating with this as parent attaches the layout to the container, so every child view
     * exists before init or render runs.
     */
    internal val binding = CvBookingFooterSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width, with a height that follows the content, so the footer grows or shrinks as
        // the discount row appears or disappears.
        setContainerParams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Mutable holder the caller fills before rendering; a null callback or text means nothing is
     * supplied for that slot.
     */
    class State : ComponentState() {
        var onButtonClick: (() -> Unit)? = null
        var isButtonEnable: Boolean = true
        var onPriceDetailClick: (() -> Unit)? = null
        var total: String? = null
        var totalBeforeDiscount: String? = null
        var voucher: String? = null
    }

    override fun initState(): State = State()

    /**
     * Binds the children top to bottom from the same state; each call below reads only its own
     * fields, so their order does not change the result.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // An empty block binds the divider with its default settings.
        binding.dividerCv.bind { }

        setButtonView(state)
        setDetailLinkView(state)
        setTotalView(state)
        setDiscountView(state)
    }

    private fun setButtonView(state: State) {
        // The button bind (BookingFooterBinder case 0): "Ajukan Sewa"; a tap runs state.onButtonClick.
        binding.bookingBtnCv.bind(BookingFooterBinder(this, state, 0))
    }

    private fun setDetailLinkView(state: State) {
        // The link bind (BookingFooterBinder case 1): "Lihat Detail"; a tap runs state.onPriceDetailClick.
        binding.detailCv.bind(BookingFooterBinder(this, state, 1))
    }

    private fun setTotalView(state: State) {
        // The total bind (BookingFooterBinder2 case 1): Title5, mine shaft, centred vertically.
        binding.totalCv.bind(BookingFooterBinder2(state, 1))
    }

    private fun setDiscountView(state: State) {
        // Visibility depends on voucher alone: with voucher " " and totalBeforeDiscount
        // "Rp2.000.000", both views are hidden.
        when {
            state.voucher.isNullOrBlank() -> {
                binding.discountLabelCv.gone()
                binding.totalBeforeDiscountCv.gone()
            }

            else -> {
                // The voucher label bind (BookingFooterBinder2 case 0): RAINBOW_GREEN.
                binding.discountLabelCv.bind(BookingFooterBinder2(state, 0))
                binding.totalBeforeDiscountCv.apply {
                    // A null totalBeforeDiscount becomes an empty struck-through text rather than
                    // an error.
                    text = Span.strikeThrough(state.totalBeforeDiscount.orEmpty())
                }
                // Shown explicitly because an earlier render with a blank voucher may have left
                // these views gone.
                binding.discountLabelCv.visible()
                binding.totalBeforeDiscountCv.visible()
            }
        }
    }
}
