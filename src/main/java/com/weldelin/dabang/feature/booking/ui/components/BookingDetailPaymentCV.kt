/*
 * Shows a booking's payment details in one of two child layouts, chosen by payment method. A
 * render applies the margin, makes exactly one of the down-payment and full-payment children
 * visible, hides the other, and binds the visible one with a BookingPaymentBinder built from the
 * whole state. The additional-fee alert is handled apart from render: updateAddFeeInfoSection
 * records it on the state and hands it to both children, whichever one is visible.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.booking.databinding.CvBookingDetailPaymentBinding
import com.weldelin.dabang.feature.booking.enums.BookingMethodTypeEnum
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.BookingPaymentBinder

class BookingDetailPaymentCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<BookingDetailPaymentCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val binding = CvBookingDetailPaymentBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * One AlertCV.State is made on first use and reused by every updateAddFeeInfoSection call.
     * Fields set by an earlier update block therefore stay unless a later block overwrites them.
     */
    private val addFeeInfoDefaultState by lazy {
        AlertCV.State()
    }

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Used when method is DOWN_PAYMENT. The full-payment child is hidden with gone, so it takes no
     * layout space.
     */
    private fun setDPSTView(state: BookingDetailPaymentCV.State) {
        binding.apply {
            dpMethodCv.visible()
            fullMethodCv.gone()
            // The child gets this component's values that it shows (the down-payment layout).
            dpMethodCv.bind(BookingPaymentBinder(state, 1))
        }
    }

    private fun setFullPayment(state: BookingDetailPaymentCV.State) {
        binding.apply {
            dpMethodCv.gone()
            fullMethodCv.visible()
            fullMethodCv.bind(BookingPaymentBinder(state, 0))
        }
    }

    /**
     * A null block clears the alert: alertState becomes null, and null goes to the state and to
     * both children. A non-null block runs on the shared default state, and that same object is
     * passed on.
     */
    fun updateAddFeeInfoSection(doUpdate: (AlertCV.State.() -> Unit)?) {
        val alertState = doUpdate?.let { update ->
            addFeeInfoDefaultState.apply(update)
        }
        state.addFeeInfoAlertState = alertState
        binding.fullMethodCv.updateAddFeeInfoSection(alertState)
        binding.dpMethodCv.updateAddFeeInfoSection(alertState)
    }

    override fun initState(): BookingDetailPaymentCV.State {
        return BookingDetailPaymentCV.State()
    }

    override fun render(state: BookingDetailPaymentCV.State) {
        setComponentMargin(state.componentMargin)
        // Only DOWN_PAYMENT picks the down-payment layout, and every other method value falls to
        // full payment. A new State starts with DOWN_PAYMENT, so an untouched state shows the
        // down-payment layout.
        if (state.method == BookingMethodTypeEnum.DOWN_PAYMENT) setDPSTView(state)
        else setFullPayment(state)
    }

    class State : ComponentState() {
        var downPayment: String? = null
        var downPaymentInfo: String? = null
        var settlement: String? = null
        var voucher: Pair<String?, String>? = null
        var flashSale: String? = null
        var total: String? = null
        var checkInDate: String? = null
        var timer: Long = 0L
        var downPaymentTotal: String? = null
        var downPaymentAdminFee: Int = DEFAULT_VALUE
        var deposit: Int = DEFAULT_VALUE
        var adminFee: Int = DEFAULT_VALUE
        var flashSaleRate: Int = DEFAULT_VALUE
        var additionalPrices: List<BookingPriceModel>? = arrayListOf()
        var method: BookingMethodTypeEnum = BookingMethodTypeEnum.DOWN_PAYMENT
        var onTimeFinish: (() -> Unit)? = null
        var onBasePriceClick: (() -> Unit)? = null
        var basePrice: String? = null
        var onDepositClick: (() -> Unit)? = null
        var addFeeInfoAlertState: AlertCV.State? = null
    }
}
