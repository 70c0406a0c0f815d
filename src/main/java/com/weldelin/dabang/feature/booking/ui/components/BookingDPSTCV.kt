/*
 * Renders a price breakdown in two blocks, a down-payment block and a settlement block. It covers
 * base price, flash sale, deposit, admin fee, totals, an optional info alert and a list of
 * additional prices. render walks a fixed sequence of private setters. Each setter binds title
 * views through BookingDpStateBinder with this view, and value views through BookingDPSTBinder
 * with the state, each keyed by an integer. Optional rows are shown only when adminFee, deposit or
 * flashSaleRate is above zero, or when timer is positive. The info alert can also be replaced on
 * its own through updateAddFeeInfoSection without a full render.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.booking.databinding.CvBookingDpStBinding
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import unnamed.ComponentBinder5
import unnamed.BookingDPSTBinder
import unnamed.BookingDPSTCVBinder
import unnamed.BookingDpStateBinder
import unnamed.ComponentStateBinder5
import unnamed.ViewClickDispatcher
import unnamed.setViewPadding

class BookingDPSTCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BookingDPSTCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvBookingDpStBinding

    init {
        binding = CvBookingDpStBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
        this.setViewPadding(
            start = Spacing.x16,
            top = Spacing.x24,
            end = Spacing.x16
        )
        // Gives the alert an outline-only look: no fill colour and a 1dp mercury stroke on large
        // rounded corners. This is set once here rather than on each render.
        binding.addFeeInfoAlertCV.background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp, ColorPalette.MERCURY)
        }
    }

    private fun setAdditionalPriceView(additionalPrices: List<BookingPriceModel>) {
        // The list goes to the binder with selector 0; render passes an empty list when the state
        // holds null.
        binding.additionalCv.bind { ComponentBinder5<BookingAdditionalPriceCV.State>(additionalPrices, 0)(this) }
    }

    private fun setAdminFeeView(state: State) {
        binding.dpAdminTitleCv.bind(BookingDpStateBinder(this, 2))
        binding.dpAdminValueCv.bind(BookingDPSTBinder(state, 2))

        binding.stAdminTitleCv.bind(BookingDpStateBinder(this, 3))
        binding.stAdminValueCv.bind(BookingDPSTBinder(state, 3))

        // takeIf turns a fee of zero or below into null, so the run branch hides all four admin
        // rows. For example, adminFee = 0 hides both the down-payment and settlement admin lines,
        // while adminFee = 5000 shows them. The let block yields Unit, which is non-null, so run
        // never follows it.
        state.adminFee.takeIf { it > 0 }?.let { feeValue ->
            binding.dpAdminValueCv.visibility = View.VISIBLE
            binding.dpAdminTitleCv.visibility = View.VISIBLE
            binding.stAdminValueCv.visibility = View.VISIBLE
            binding.stAdminTitleCv.visibility = View.VISIBLE
        } ?: run {
            binding.dpAdminValueCv.visibility = View.GONE
            binding.dpAdminTitleCv.visibility = View.GONE
            binding.stAdminValueCv.visibility = View.GONE
            binding.stAdminTitleCv.visibility = View.GONE
        }
    }

    private fun setBasePriceView(state: State) {
        binding.basePriceTitleCv.bind { BookingDPSTCVBinder(this@BookingDPSTCV, state, 1)(this) }
        binding.basePriceValueCv.bind(BookingDPSTBinder(state, 6))
    }

    private fun setDepositView(state: State) {
        binding.depositTitleCv.bind(BookingDpStateBinder(this, 6))
        binding.depositValueCv.bind(BookingDPSTBinder(state, 5))
        // The tooltip listener is attached on every render, even when the deposit rows end up
        // hidden.
        binding.depositTooltip.setOnClickListener(ViewClickDispatcher(state, 20))
        // Same gate as the admin fee: a deposit of 0 or less hides title, value and tooltip
        // together.
        state.deposit.takeIf { it > 0 }?.let {
            binding.depositTitleCv.visibility = View.VISIBLE
            binding.depositValueCv.visibility = View.VISIBLE
            binding.depositTooltip.visibility = View.VISIBLE
        } ?: run {
            binding.depositTitleCv.visibility = View.GONE
            binding.depositValueCv.visibility = View.GONE
            binding.depositTooltip.visibility = View.GONE
        }
    }

    private fun setDownPaymentTotalView(state: State) {
        binding.dpTotalTitleCv.bind(BookingDpStateBinder(this, 0))
        binding.dpTotalValueCv.bind(BookingDPSTBinder(state, 4))
    }

    private fun setDownPaymentView(state: State) {
        binding.dpPriceTitleCv.bind(BookingDpStateBinder(this, 8))
        binding.dpPriceInfoCv.bind(BookingDPSTBinder(state, 10))
        binding.dpPriceValueCv.bind(BookingDPSTBinder(state, 11))
    }


    private fun setFlashSaleView(state: State) {
        binding.flashSaleTitleCv.bind { BookingDPSTCVBinder(this@BookingDPSTCV, state, 2)(this) }
        binding.flashSaleValueCv.bind(BookingDPSTBinder(state, 8))
        // timer gates flashSaleCv apart from the rate rows. A positive timer with a zero
        // flashSaleRate still shows flashSaleCv while hiding the rate title and value.
        val timer = state.timer
        state.flashSaleRate.takeIf { it > 0 }?.let {
            binding.flashSaleTitleCv.visibility = View.VISIBLE
            binding.flashSaleValueCv.visibility = View.VISIBLE
        } ?: run {
            binding.flashSaleTitleCv.visibility = View.GONE
            binding.flashSaleValueCv.visibility = View.GONE
        }
        if (timer > 0) {
            // flashSaleCv is bound only when the timer is positive; when gone, it keeps whatever
            // it was last bound with.
            binding.flashSaleCv.bind(BookingDPSTBinder(state, 9))
            binding.flashSaleCv.visible()
        } else {
            binding.flashSaleCv.gone()
        }
    }

    private fun setSettlementSubtitleView(state: State) {
        binding.stSubtitleCv.bind { BookingDPSTCVBinder(this@BookingDPSTCV, state, 0)(this) }
    }

    private fun setSettlementTotalView(state: State) {
        binding.stTotalTitleCv.bind(BookingDpStateBinder(this, 1))
        binding.stTotalValueCv.bind(BookingDPSTBinder(state, 1))
    }


    private fun setSettlementView(state: State) {
        binding.stPriceTitleCv.bind(BookingDpStateBinder(this, 9))
        binding.stPriceValueCv.bind(BookingDPSTBinder(state, 0))
    }

    /**
     * Reads the alert state from this view's current state rather than from a parameter, so both
     * render and updateAddFeeInfoSection can call it.
     */
    fun bindAddFeeInfoAlert() {
        val addFeeInfoAlertState = state.addFeeInfoAlertState
        // Visibility is set before the null check so that a null state hides the alert. The early
        // return then skips binding, leaving the old content in the hidden view.
        binding.addFeeInfoAlertCV.isVisible = addFeeInfoAlertState != null

        if (addFeeInfoAlertState == null) {
            return
        }

        binding.addFeeInfoAlertCV.bind(addFeeInfoAlertState)
    }

    /**
     * Replaces only the alert state and rebinds that one view; the rest of the breakdown is not
     * re-rendered, and passing null hides the alert.
     */
    fun updateAddFeeInfoSection(infoState: AlertCV.State?) {
        state.addFeeInfoAlertState = infoState
        bindAddFeeInfoAlert()
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.titleCv.bind(BookingDpStateBinder(this, 4))
        binding.subtitleCv.bind(BookingDpStateBinder(this, 5))
        setBasePriceView(state)
        bindAddFeeInfoAlert()
        setDownPaymentView(state)
        setDownPaymentTotalView(state)
        binding.stTitleCv.bind(BookingDpStateBinder(this, 7))
        setSettlementSubtitleView(state)
        setSettlementView(state)
        setFlashSaleView(state)
        setDepositView(state)
        setAdminFeeView(state)
        setSettlementTotalView(state)
        // The three dividers share one binder class, told apart by selectors 9, 10 and 11, and
        // each is cast to a function over DividerCV.State for bind.
        binding.dpDividerCv.bind(
            ComponentStateBinder5(
                9
            ) as (DividerCV.State) -> Unit
        )
        binding.dpBottomDividerCv.bind(
            ComponentStateBinder5(
                10
            ) as (DividerCV.State) -> Unit
        )
        binding.stDividerCv.bind(ComponentStateBinder5(11) as (DividerCV.State) -> Unit)
        // A null additionalPrices becomes an empty list, so the additional-price view is still
        // bound rather than skipped.
        setAdditionalPriceView(state.additionalPrices ?: arrayListOf())
    }

    class State : ComponentState() {
        var basePrice: String? = null
        var downPayment: String? = null
        var downPaymentInfo: String? = null
        var downPaymentTotal: String? = null
        var settlement: String? = null
        /**
         * deposit, adminFee and flashSaleRate serve as show/hide gates, and only values above zero
         * reveal their rows.
         */
        var deposit: Int = 0
        var voucher: Pair<String, String>? = null
        var adminFee: Int = 0
        var flashSaleRate: Int = 0
        var flashSale: String? = null
        var total: String? = null
        var checkInDate: String? = null
        /**
         * Positive values show the flash-sale view; the default 0L hides it.
         */
        var timer: Long = 0L
        var additionalPrices: List<BookingPriceModel>? = arrayListOf()
        /**
         * Null by default, which keeps the info alert hidden until a state is supplied.
         */
        var addFeeInfoAlertState: AlertCV.State? = null
        var onBasePriceClick: (() -> Unit)? = null
        var onTimerFinish: (() -> Unit)? = null
        var onDepositClick: (() -> Unit)? = null
    }

    companion object{
        const val defaultIndex = 0
    }


}
