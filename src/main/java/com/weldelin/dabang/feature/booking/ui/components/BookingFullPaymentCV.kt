/*
 * Shows the full-payment breakdown of a booking: base price, flash-sale discount with an optional
 * countdown, deposit, voucher, admin fee, total and an optional add-fee alert. render rebinds
 * every row from State. A row's visibility depends on its value: zero rates, fees or timers, a
 * null voucher and a null alert state hide it. The add-fee alert can also be changed on its own
 * through updateAddFeeInfoSection, which writes to the same state and refreshes only that view.
 * init fixes the size, margins and alert styling once, so render does not repeat them.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.CvBookingFullPaymentBinding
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
import unnamed.BookingFullPaymentTextBinder
import unnamed.setViewMargin

/**
 * A constraint view to display booking full payment data.
 */
class BookingFullPaymentCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<BookingFullPaymentCV.State>(context, attrs, defStyle) {

    /**
     * Inflated into this container at construction, so the init block below can already style the
     * child views.
     */
    internal val binding = CvBookingFullPaymentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Caller-filled values; numeric fields left at 0 hide their rows.
     */
    class State : ComponentState() {
        var onBasePriceClick: (() -> Unit)? = null
        var basePrice: String? = null
        var onTimerFinish: (() -> Unit)? = null
        var flashSale: String? = null
        // Written into the flash-sale title and also acts as the show/hide switch for both
        // flash-sale views.
        var flashSaleRate: Int = 0
        // Countdown length passed to the timer view as millis; only values above 0 show the
        // countdown.
        var timer: Long = 0
        var onDepositClick: (() -> Unit)? = null
        // Shown with toString, so 150000 appears as "150000" with no currency formatting.
        var deposit: Int = 0
        // first is the label text and second the amount; null hides both views.
        var voucher: Pair<String, String>? = null
        var adminFee: Int = 0
        var total: String? = null
        // Null hides the alert; otherwise this state is bound to it as is.
        var addFeeInfoAlertState: AlertCV.State? = null
    }

    init {
        setContainerParams(width = MATCH_PARENT, height = WRAP_CONTENT)

        // The margins go on the container itself, with 16 at the sides and 24 at the top.
        setViewMargin(
            view = this,
            startMargin = Spacing.x16,
            topMargin = Spacing.x24,
            endMargin = Spacing.x16,
        )

        // Outlined style: null colour leaves no fill, and only a 1dp MERCURY stroke is drawn.
        binding.addFeeInfoAlertCV.background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp, ColorPalette.MERCURY)
        }

        // Only the end margin is set here, to zero.
        setViewMargin(
            view = binding.addFeeInfoAlertCV,
            endMargin = Spacing.x0,
        )
    }

    /**
     * Shows or hides the add-fee info alert and applies the latest [AlertCV.State].
     */
    fun refreshAddFeeInfoAlert() {
        // Read from the current state, so this works the same when called by render or by
        // updateAddFeeInfoSection.
        val addFeeState = state.addFeeInfoAlertState
        binding.addFeeInfoAlertCV.isVisible = addFeeState != null
        // Visibility is already set to hidden, so returning here means a null state is never
        // bound.
        if (addFeeState == null) return
        binding.addFeeInfoAlertCV.bind(addFeeState)
    }

    /**
     * Updates the add-fee info alert state and refreshes the UI.
     */
    fun updateAddFeeInfoSection(alertState: AlertCV.State?) {
        // Stores the value first, because refreshAddFeeInfoAlert reads it back from state; a later
        // render keeps showing it.
        state.addFeeInfoAlertState = alertState
        refreshAddFeeInfoAlert()
    }

    override fun initState(): State = State()

    /**
     * Each row is rebound on every render, so a row hidden before reappears once its value becomes
     * non-zero or non-null.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.titleCv.bind(BookingFullPaymentTextBinder(this, 1))
        binding.subtitleCv.bind(BookingFullPaymentTextBinder(this, 4))

        refreshAddFeeInfoAlert()

        setBasePriceView(state)
        setFlashSaleView(state)
        setDepositView(state)
        setVoucherView(state)
        setAdminFeeView(state)
        setTotalView(state)

        binding.dividerCv.bind { }
    }

    private fun setBasePriceView(state: State) {
        binding.basePriceTitleCv.bind {
            text = context.getString(R.string.title_base_price)
            onLinkClickListener = { state.onBasePriceClick?.invoke() }
        }
        binding.basePriceValueCv.bind {
            text = state.basePrice
        }
    }

    private fun setFlashSaleView(state: State) {
        binding.flashSaleTitleCv.bind {
            text = context.getString(R.string.title_flash_sale_discount, state.flashSaleRate)
        }
        binding.flashSaleValueCv.bind {
            text = state.flashSale
        }
        // The texts are bound even when hidden: with rate 0 and flashSale "Rp50.000", both
        // flash-sale views stay hidden.
        val isFlashSaleVisible = state.flashSaleRate > 0
        binding.flashSaleTitleCv.isVisible = isFlashSaleVisible
        binding.flashSaleValueCv.isVisible = isFlashSaleVisible

        // The countdown is independent of the rate, so a timer can show with the discount rows
        // hidden.
        if (state.timer > 0L) {
            binding.flashSaleCv.bind {
                millis = state.timer
                onTimeFinish = state.onTimerFinish
            }
            binding.flashSaleCv.visible()
        } else {
            binding.flashSaleCv.gone()
        }
    }

    private fun setDepositView(state: State) {
        binding.depositTitleCv.bind {
            text = context.getString(R.string.title_deposit)
        }
        binding.depositValueCv.bind {
            text = state.deposit.toString()
        }
        // A new listener is set on each render. The callback is read when the tooltip is tapped,
        // so it uses the latest state at that moment.
        binding.depositTooltip.setOnClickListener { state.onDepositClick?.invoke() }

        // Title, value and tooltip hide together when deposit is 0 or negative.
        val isDepositVisible = state.deposit > 0
        binding.depositTitleCv.isVisible = isDepositVisible
        binding.depositValueCv.isVisible = isDepositVisible
        binding.depositTooltip.isVisible = isDepositVisible
    }

    private fun setVoucherView(state: State) {
        if (state.voucher != null) {
            binding.voucherTitleCv.bind {
                text = state.voucher?.first
            }
            binding.voucherValueCv.bind {
                text = state.voucher?.second
            }
            binding.voucherTitleCv.visible()
            binding.voucherValueCv.visible()
        } else {
            binding.voucherTitleCv.gone()
            binding.voucherValueCv.gone()
        }
    }

    private fun setAdminFeeView(state: State) {
        binding.adminTitleCv.bind {
            text = context.getString(R.string.title_admin_fee)
        }
        binding.adminValueCv.bind {
            text = state.adminFee.toString()
        }

        // Same rule as deposit: an adminFee of 0 hides both admin views.
        val isAdminFeeVisible = state.adminFee > 0
        binding.adminTitleCv.isVisible = isAdminFeeVisible
        binding.adminValueCv.isVisible = isAdminFeeVisible
    }

    private fun setTotalView(state: State) {
        binding.totalTitleCv.bind {
            text = context.getString(R.string.title_total_payment)
        }
        binding.totalValueCv.bind {
            // A null total leaves the value view without text, while the title is still shown.
            text = state.total
        }
    }
}
