/*
 * Renders a bill card from a State: the amount, a due-date row and a pay or extend button, with
 * the title and actions chosen from the invoice and contract flags. render fills the common rows
 * first and then writes the due-date value from the signed day count. On the due day itself it
 * starts a countdown through MyKosHelper, whose callbacks keep rewriting the same due-date row
 * through setDate. A second pass then picks one layout in priority order: settlement, first
 * invoice from DBET, auto-extend, then accepted or continuable extension requests.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.CvPayPersonalizeBinding
import com.weldelin.dabang.feature.myKos.enums.ReqExtendStatusEnum
import com.weldelin.dabang.feature.myKos.helper.MyKosHelper
import com.weldelin.dabang.feature.myKos.listener.TimerListener
import com.weldelin.dabang.feature.myKos.models.MyKosContractModel
import com.weldelin.dabang.feature.myKos.models.MyKosInvoiceModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import kotlin.math.abs

class PayPersonalizeCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearContainer<PayPersonalizeCV.State>(
        context,
        attributeSet,
        defStyle
    ) {
    companion object {
        /**
         * Shown when no time is left on the due day, or when the countdown ends and no reload is
         * requested.
         */
        const val EXPIRED_TIME = "00:00:00"
    }

    class State : ComponentState() {
        var paymentLabel: String? = null
        var paymentValue: String? = null
        var date: String? = null
        /**
         * Signed day offset to the due date: positive means days remaining, negative means days
         * late, zero means due today.
         */
        var day: Long = 0
        var isNeedReload: Boolean = false
        var onPay: (() -> Unit)? = null
        var onRequestExtend: (() -> Unit)? = null
        var isHideDivider: Boolean = false
        var onReload: (() -> Unit)? = null
        /**
         * Nullable flag where only true counts, so null behaves like false in render.
         */
        var isContinuableReqContract: Boolean? = null
        var isSettlementInvoice: Boolean? = null
        var reqExtendStatus: ReqExtendStatusEnum? = null
        var contract: MyKosContractModel? = null
        var isAutoExtend: Boolean = false
        var nearestUnpaidInvoice: MyKosInvoiceModel? = null
        var isFromDBET: Boolean? = null
        var sectionLabel: String? = ""
    }

    /**
     * Inflated with this view as parent at construction, so every child row exists before the
     * first render call.
     */
    internal val binding: CvPayPersonalizeBinding =
        CvPayPersonalizeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The due date reformatted from ISO-like text to weekday, day, month, year and time;
     * recomputed on each render.
     */
    private var formattedDate: String? = null

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    override fun initState(): State = State()

    /**
     * Common rows are bound first and the state-specific branch runs last, so its title, subtitle
     * and button text overwrite the defaults set here.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.titleCv.bind { text = context.getString(R.string.feature_my_kos_title_bill_detail) }
        binding.paymentCv.bind {
            labelText = state.paymentLabel.orEmpty()
            valueText = state.paymentValue.orEmpty()
        }
        binding.dueDateLabelCv.bind {
            text = context.getString(R.string.feature_my_kos_title_billing_due_date)
            // The continue mark is a chevron at the end of the label.
            drawableRight = BasicIcon.CHEVRON_RIGHT
        }

        formattedDate = DateHelper.convertDateFormatWIB(
            state.date,
            "yyyy-MM-dd'T'HH:mm:ss",
            "EEEE, dd MMM yyyy HH:mm"
        )

        // For example, day = 5 fills the remaining-days message with "5", and day = -3 fills the
        // late message with "3" after abs.
        when {
            state.day > 0 -> {
                setDate(context.getString(R.string.feature_my_kos_msg_remaining_due_date, "${state.day}"))
            }
            state.day < 0 -> {
                setDate(context.getString(R.string.feature_my_kos_msg_late_due_date, "${abs(state.day)}"))
            }
            else -> {
                // Due today: count down the time left until the due moment
                val startDate = DateHelper.convertStringToDateWIB(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    state.date.orEmpty(),
                )?.time ?: 0L
                val endDate = DateHelper.getTodayDateWIB("yyyy-MM-dd HH:mm:ss")?.time
                // Milliseconds from now until the due moment. If the due date cannot be parsed it
                // becomes 0, the difference is negative and the expired text is shown.
                val difference = (startDate - (endDate ?: 0L))
                if (difference > 0) {
                    setCountDownTimer(difference, state)
                } else {
                    setDate(EXPIRED_TIME)
                }
            }
        }

        when {
            // Only the first matching case applies, so a settlement invoice wins over the DBET and
            // auto-extend layouts.
            state.isSettlementInvoice == true -> { setViewSettlement(state) }
            isFromDBETProcess() -> { setViewDBET(state) }
            state.isAutoExtend -> {
                binding.titleCv.bind {
                    text = context.getString(R.string.feature_my_kos_title_auto_extend)
                }

                binding.subtitleCv.visible()
                binding.subtitleCv.bind {
                    text = context.getString(R.string.feature_my_kos_message_payment_for_extend)
                }
                binding.payButtonCv.bind {
                    buttonText = context.getString(R.string.feature_my_kos_extend_request)
                    // Reads onPay from the view's current state when clicked, not from the state
                    // passed to this render.
                    onClickListener = { this@PayPersonalizeCV.state.onPay?.invoke() }
                }
            }
            !state.isAutoExtend -> {
                // An accepted extension shows the plain pay layout and restores the payment and
                // due-date rows hidden by the end-of-contract layout.
                if (this.state.reqExtendStatus == ReqExtendStatusEnum.ACCEPTED) {
                    val buttonText = context.getString(com.weldelin.dabang.core.R.string.title_pay_kost_bill)
                    // Captured once here, so the click runs the callback present at render time.
                    val onClickFunction = state.onPay
                    binding.titleCv.gone()
                    binding.subtitleCv.gone()
                    binding.paymentCv.visible()
                    binding.dueDateLabelCv.visible()
                    binding.payButtonCv.bind {
                        this.buttonText = buttonText
                        onClickListener = { onClickFunction?.invoke() }
                    }
                } else {
                    // When the request is not accepted and the contract is not continuable,
                    // nothing in this branch changes the views.
                    if (this.state.isContinuableReqContract == true) {
                        binding.titleCv.bind {
                            text =
                                context.getString(R.string.feature_my_kos_title_end_of_contract)
                        }
                        binding.subtitleCv.visible()
                        binding.subtitleCv.bind {
                            text = context.getString(R.string.feature_my_kos_message_end_of_contract)
                        }
                        binding.payButtonCv.bind {
                            buttonText = context.getString(R.string.feature_my_kos_extend_request)
                            onClickListener = { this@PayPersonalizeCV.state.onRequestExtend?.invoke() }
                        }
                        binding.paymentCv.gone()
                        binding.dueDateLabelCv.gone()
                        // Reuses the due-date row to show the contract end date and relabels it
                        // with the end-of-contract title.
                        setDate(
                            timer = this.state.contract?.formattedEndDate().orEmpty(),
                            label = context.getString(R.string.feature_my_kos_title_end_of_contract)
                        )
                    }
                }
            }
            else -> binding.subtitleCv.gone()
        }
    }

    // Pads single-digit values with a leading zero
    @VisibleForTesting
    fun formattedIntToString(value: Long) = if (value > 9) {
        // Values from 10 up are kept as is; 0 to 9 become "00" to "09", which keeps the countdown
        // in hh:mm:ss form.
        value.toString()
    } else {
        "0$value"
    }

    /**
     * True only when the state marks a DBET origin and the nearest unpaid invoice is the first
     * one; a null invoice or flag gives false.
     */
    @VisibleForTesting
    fun isFromDBETProcess(): Boolean {
        return this.state.isFromDBET == true &&
                this.state.nearestUnpaidInvoice?.isFirstInvoice == true
    }

    /**
     * The listener reads the state passed in here, so onFinish uses isNeedReload and onReload as
     * they were when the timer started.
     */
    @VisibleForTesting
    fun setCountDownTimer(time: Long, state: State) {
        MyKosHelper.startTimer(time, object : TimerListener {
            // Raw ticks are ignored; the display is driven only by the split hour, minute and
            // second values.
            override fun onTick(time: Long) {}

            override fun onFinish() {
                // When a reload is requested the expired text is not set, so refreshing the row is
                // left to the onReload callback.
                if (state.isNeedReload) {
                    state.onReload?.invoke()
                } else {
                    setDate(EXPIRED_TIME)
                }
            }

            // Each tick rewrites the due-date value, for example 1, 5, 9 becomes "01:05:09".
            override fun onFormattedTick(hour: Long, minute: Long, second: Long) {
                val formattedHour = formattedIntToString(hour)
                val formattedMinute = formattedIntToString(minute)
                val formattedSecond = formattedIntToString(second)
                setDate(timer = "$formattedHour:$formattedMinute:$formattedSecond")
            }
        })
    }

    /**
     * Takes its title from sectionLabel rather than a string resource and hides the subtitle.
     */
    private fun setViewSettlement(state: State) {
        with(binding) {
            titleCv.bind {
                text = state.sectionLabel
            }
            payButtonCv.bind {
                buttonText = context.getString(R.string.settlement_pay_button_label)
                onClickListener = { state.onPay?.invoke() }
            }
            subtitleCv.gone()
        }
    }

    /**
     * Layout for the first invoice: a fixed section title, a pay button wired to onPay and no
     * subtitle.
     */
    private fun setViewDBET(state: State) {
        with(binding) {
            titleCv.bind {
                text =
                    context.getString(R.string.feature_my_kos_first_invoice_section_label)
            }
            payButtonCv.bind {
                buttonText = context.getString(R.string.feature_my_kos_pay_button_label)
                onClickListener = { state.onPay?.invoke() }
            }
            subtitleCv.gone()
        }
    }

    @VisibleForTesting
    fun setDate(timer: String, label: String? = null) {
        binding.dueDateCv.bind {
            valueText = timer
            label?.let { labelText = it }
        }
    }
}
