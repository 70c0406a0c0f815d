/*
 * Renders a vertical stack of cards on the stay screen: a DBET first-invoice alert, a review card,
 * and one main area chosen from payment, contract-extension and rejection views. A caller fills
 * State, and render first hides the pay, extend and other-kos views, then setDBETSection,
 * setReviewSection and setMainSection show again only the ones they need, so each render starts
 * clean. setMainSection picks one branch from the DBET, auto-extend, continuable-contract,
 * early-offer and extend-status flags. Several branches go through onCheckDateRecurringPayment,
 * which turns the due date into a day count and decides whether showPayCv fills the pay card.
 * Clicks call optional State callbacks, and a null callback does nothing.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import unnamed.StayPersonalizeAction
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.CvStayPersonalizeBinding
import com.weldelin.dabang.feature.myKos.enums.ReqExtendStatusEnum
import com.weldelin.dabang.feature.myKos.models.ExtendInformationModel
import com.weldelin.dabang.feature.myKos.models.MyKosContractModel
import com.weldelin.dabang.feature.myKos.models.MyKosInvoiceModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import java.util.Calendar

class StayPersonalizeCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearContainer<StayPersonalizeCV.State>(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's views sit directly inside this
     * container.
     */
    internal val binding: CvStayPersonalizeBinding =
        CvStayPersonalizeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width, height from content, with the cards stacked top to bottom.
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        this.orientation = VERTICAL
    }

    /**
     * Handles the case where no earlier main-section branch matched. Only PENDING, REJECTED and
     * ACCEPTED change anything; any other status leaves the info alert hidden.
     */
    private fun setAutoExtendOffHasBeenProcessView(state: State) {
        // The info alert is not reset in render, so it is hidden here before a status may show it
        // again.
        binding.extendContractInfo.gone()
        when (this.state.reqExtendStatus) {
            ReqExtendStatusEnum.PENDING -> {
                binding.payCv.gone()
                binding.extendContractInfo.visible()
                binding.extendContractInfo.bind {
                    alertDescription = context.getString(R.string.msg_extend_contract_pending)
                    onAlertButtonClickListener = { state.onReload?.invoke() }
                }
            }
            ReqExtendStatusEnum.REJECTED -> {
                binding.payCv.gone()
                // The rejected alert appears only while this session flag is set, but the
                // search-other-kos button below is shown for every rejection.
                if (DormeLorSession.isVisibleAlertRejectedExtendContract) {
                    binding.extendContractInfo.visible()
                    binding.extendContractInfo.bind {
                        alertDescription = context.getString(R.string.msg_extend_contract_rejected)
                        onAlertCloseClickListener = { state.onReload?.invoke() }
                    }
                }
                binding.openOtherKosButtonCV.visible()
                binding.openOtherKosButtonCV.bind {
                    buttonText = context.getString(R.string.action_search_other_kos)
                    onClickListener = { state.onClickOtherKos?.invoke() }
                }
            }
            ReqExtendStatusEnum.ACCEPTED -> {
                // This runs after setReviewSection, so hiding the review card here overrides the
                // visible state that section may have set.
                binding.reviewCv.gone()
                binding.extendContractInfo.visible()
                binding.extendContractInfo.bind {
                    alertDescription = context.getString(R.string.msg_extend_contract_accepted)
                }
                // For an accepted extension, onCheckDateRecurringPayment always shows the pay card
                // when the due date parses.
                onCheckDateRecurringPayment(state)
            }
            else -> {}
        }
    }

    /**
     * The alert text is bound on every render, but the alert is visible only when isFromDbet is
     * true.
     */
    private fun setDBETSection(state: State) {
        this.binding.dbetAlert.bind {
            alertDescription = context.getString(R.string.msg_dbet_first_invoice)
        }
        this.binding.dbetAlert.isVisible = state.isFromDbet == true
    }

    /**
     * Only the first matching branch runs. A first DBET invoice skips all the extension checks.
     */
    private fun setMainSection(state: State) = with(binding) {
        if (isFirstDbetInvoice) {
            onCheckDateRecurringPayment(state)
        } else {
            when {
                state.isAutoExtend == true -> {
                    when {
                        state.extendInformation?.canExtend == true -> {
                            onCheckDateRecurringPayment(state)
                        }

                        // A canExtend of false and a missing extendInformation are treated alike:
                        // the pay card stays hidden and the can't-auto-extend card is shown only
                        // if the session flag allows it.
                        state.extendInformation?.canExtend == false ||
                                state.extendInformation?.canExtend == null -> {
                            this.payCv.gone()
                            this.extendContractCv.isVisible =
                                DormeLorSession.isVisibleAlertCanNotAutoExtend
                            val checkInFrom = DateHelper.getFormattedDate(
                                this@StayPersonalizeCV.state.extendInformation?.occupiedDate,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM yyyy"
                            )
                            // A missing contract end date is passed as an empty string rather than
                            // null.
                            val checkInTo = DateHelper.getFormattedDate(
                                this@StayPersonalizeCV.state.contract?.endDate ?: "",
                                "yyyy-MM-dd",
                                "dd MMM yyyy"
                            )
                            extendContractCv.bind {
                                extendDescription = context.getString(
                                    R.string.msg_can_not_auto_extend,
                                    checkInFrom,
                                    checkInTo
                                )
                                onExtendButtonClickListener = {
                                    this@StayPersonalizeCV.state.onAutoExtendHelp?.invoke()
                                }
                            }
                        }
                    }
                }
                // A null isContinuableReqContract counts as false here because of the == true
                // check.
                this@StayPersonalizeCV.state.isContinuableReqContract == true && this@StayPersonalizeCV.state.reqExtendStatus != ReqExtendStatusEnum.REJECTED -> {
                    var lateNumber: Long? = null
                    DateHelper.convertStringToDateWIB(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        this@StayPersonalizeCV.state.dueDate ?: ""
                    )?.let { strFormat ->
                        val fromDate = strFormat.time
                        val curDate = DateHelper.getTodayDateWIB("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
                        val diff = DateHelper.calculateDiff(fromDate, curDate)
                        // When the due date is already before now, the count from calculateDiff is
                        // reduced by one. For example, a diff of 5 gives 4 when past and 5 when
                        // not past.
                        lateNumber = if (fromDate < curDate) diff - 1 else diff
                    }
                    binding.extendContractInfo.gone()
                    // If the due date fails to parse, lateNumber stays null and the pay card shows
                    // day 0. onCheckDateRecurringPayment hides the card in that case instead.
                    showPayCv(this@StayPersonalizeCV.state, lateNumber)
                }
                state.isRequestExtendEarlyOffer == true && this@StayPersonalizeCV.state.reqExtendStatus != ReqExtendStatusEnum.REJECTED -> {
                    val dateOffer = state.earlyOfferExtendDate ?: ""
                    setOfferingExtendEarlyOfferView(dateOffer)
                }
                else -> {
                    setAutoExtendOffHasBeenProcessView(state)
                }
            }
        }
    }

    /**
     * Formats the offer date from yyyy-MM-dd to day and full month name, and puts it into the
     * extend card's description.
     */
    private fun setOfferingExtendEarlyOfferView(dateOffer: String) {
        binding.extendContractCv.visible()
        val checkInFrom = DateHelper.getFormattedDate(
            dateOffer,
            "yyyy-MM-dd",
            "dd MMMM"
        )
        binding.extendContractCv.bind {
            extendDescription = context.getString(R.string.msg_offer_extend_early, checkInFrom)
            onExtendButtonClickListener = StayPersonalizeAction(this@StayPersonalizeCV, 1)
        }
    }

    /**
     * Exactly one of the two review cards is visible. The hidden one is also unbound.
     */
    private fun setReviewSection(state: State) {
        if (state.isReviewed == true) {
            binding.showReviewCV.visible()
            binding.showReviewCV.bind {
                // The float rating is shown as its plain string, so 4.5f appears as "4.5".
                ratingValue = state.rating.toString()
            }
            binding.reviewCv.gone()
            binding.reviewCv.unbind()
        } else {
            binding.reviewCv.visible()
            binding.reviewCv.bind { }
            binding.reviewCv.setOnClickListener { state.onReview?.invoke() }
            binding.showReviewCV.gone()
            binding.showReviewCV.unbind()
        }
    }

    /**
     * Reads the current state on every access, so it follows the latest render.
     */
    val isFirstDbetInvoice: Boolean
        get() = state.isFromDbet && state.nearestUnpaidInvoice?.isFirstInvoice == true

    /**
     * Shows and fills the pay card from the given state. The card itself uses the flags and models
     * passed in.
     */
    fun showPayCv(state: State, lateNumber: Long?) {
        binding.payCv.visible()
        binding.payCv.bind {
            date = state.dueDate
            // The pay card counts days as a plain number; no late count means day 0.
            day = lateNumber ?: 0
            onPay = state.onPay
            // The card's own state picks its title and button from these (else the button has none).
            paymentLabel = state.paymentLabel
            paymentValue = state.paymentValue
            isAutoExtend = state.isAutoExtend
            isContinuableReqContract = state.isContinuableReqContract
            reqExtendStatus = state.reqExtendStatus
            contract = state.contract
            nearestUnpaidInvoice = state.nearestUnpaidInvoice
            isFromDBET = state.isFromDbet
            onRequestExtend = state.onRequestExtend
        }
    }

    /**
     * Hides the pay card whenever the due date does not parse.
     */
    @VisibleForTesting
    fun onCheckDateRecurringPayment(state: State) {
        var lateNumber: Long? = null
        DateHelper.convertStringToDateWIB(
            "yyyy-MM-dd'T'HH:mm:ss",
            state.dueDate ?: ""
        )?.let { strFormat ->
            val fromDate = strFormat.time
            val curDate = DateHelper.getTodayDateWIB("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
            val diff = DateHelper.calculateDiff(fromDate, curDate)
            lateNumber = if (fromDate < curDate) diff - 1 else diff
        }

        // Before noon WIB the reminder is held back on the day the pay window opens
        val isMorning = Calendar.getInstance(DateHelper.wibTimeZone)[Calendar.HOUR_OF_DAY] < 12
        lateNumber?.let {
            when {
                // An accepted extension or a first DBET invoice always shows the card, before the
                // minDays limit is checked.
                this.state.reqExtendStatus == ReqExtendStatusEnum.ACCEPTED || isFirstDbetInvoice -> {
                    showPayCv(state, it)
                }

                // A count at or above minDays hides the card. With the default minDays of 0, every
                // non-negative count hides it.
                it >= state.minDays -> {
                    binding.payCv.gone()
                }
                // With minDays 8 the morning hold applies at count 7. Any other minDays holds at
                // count 3. For example, with minDays 8 and a count of 7, the card is hidden at
                // 10:00 WIB and shown at 13:00.
                state.minDays == 8L -> {
                    when {
                        it == 7L && isMorning -> {
                            binding.payCv.gone()
                        }
                        else -> {
                            showPayCv(state, it)
                        }
                    }
                }
                else -> {
                    when {
                        it == 3L && isMorning -> {
                            binding.payCv.gone()
                        }
                        else -> {
                            showPayCv(state, it)
                        }
                    }
                }
            }
        }
            ?: kotlin.run {
                binding.payCv.gone()
            }
    }

    override fun initState(): State {
        return State()
    }


    override fun render(state: State) {
        // The visibility resets below must run before the section setters, which only make views
        // visible again.
        setComponentMargin(this, state.componentMargin)
        binding.extendContractCv.gone()
        binding.payCv.gone()
        binding.openOtherKosButtonCV.gone()
        // Review is set before the main section, so the main section can still hide the review
        // card afterwards.
        setDBETSection(state)
        setReviewSection(state)
        setMainSection(state)
    }

    /**
     * Holds everything render reads. The callbacks are invoked through ?.invoke, so any of them
     * may be left null.
     */
    class State : ComponentState() {
        var onPay: (() -> Unit)? = null
        var onRequestExtend: (() -> Unit)? = null
        var onReload: (() -> Unit)? = null
        var onReview: (() -> Unit)? = null
        var onAutoExtendHelp: (() -> Unit)? = null
        var paymentLabel: String? = null
        var paymentValue: String? = null
        var dueDate: String? = null
        /**
         * The day-count limit used by onCheckDateRecurringPayment. The value 8 also selects the
         * 7-day morning hold.
         */
        var minDays: Long = 0
        var isTerminated: Boolean = false
        var isFromDbet: Boolean = false
        var isAutoExtend = false
        var isReviewed: Boolean = false
        var rating: Float = 0f
        /**
         * Nullable, but only true enables the continuable-contract branch.
         */
        var isContinuableReqContract: Boolean? = false
        /**
         * Null falls to the else branch of setAutoExtendOffHasBeenProcessView, which shows
         * nothing.
         */
        var reqExtendStatus: ReqExtendStatusEnum? = null
        var contract: MyKosContractModel? = null
        var isRequestExtendEarlyOffer: Boolean? = null
        var earlyOfferExtendDate: String? = null
        /**
         * canExtend here decides between the pay flow and the can't-auto-extend card when
         * auto-extend is on.
         */
        var extendInformation: ExtendInformationModel? = null
        var nearestUnpaidInvoice: MyKosInvoiceModel? = null
        var onClickOtherKos: (() -> Unit)? = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
