/*
 * Implements one `(Any?) -> Unit` function object whose integer action code chooses a branch. Each
 * branch casts the untyped argument to the type it expects, then updates the booking detail screen
 * of the activity. Codes 0–6 and 9 skip their work when the value is null. Codes 8, 10 and 11 fill
 * button states and wire their clicks to new instances of this class with codes 7, 13 and 12,
 * which call activity actions with the clicked View. Any other code opens the given string as a
 * URL in a web view.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.core.extensions.capitalizeWords
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.entities.DetailTransactionHistoryEntity
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.getFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.helpers.getPriceWithRentType
import com.weldelin.dabang.feature.base.helpers.PriceStyle
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.setTextColorResource
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.network.responses.UserBookingDetailResponse
import com.dormelor.pay.ui.activities.WebViewActivity
import com.weldelin.dabang.core.R as CoreR

// Callbacks of UserBookingDetailActivity; [action] selects which one runs.
class BookingDetailUiHandler(
    private val activity: UserBookingDetailActivity,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * The cast in each branch is the contract with the caller: a wrong type for the chosen code
     * throws, and null is tolerated only where the cast is to a nullable type.
     */
    override fun invoke(value: Any?) {
        when (action) {

            // Toggles the loading overlay; a null Boolean leaves its visibility as it was.
            0 -> {
                (value as Boolean?)?.let {
                    activity.binding.loadingView.isVisible = it
                }
            }

            // Status text and invoice number come from the same entity, so a null entity leaves
            // both unchanged.
            1 -> {
                (value as DetailTransactionHistoryEntity?)?.let {
                    activity.binding.statusBookingTextView.text = it.status
                    activity.binding.invoiceTextView.text = it.invoiceNumber
                }
            }

            // The Int is applied through setTextColorResource, so it is treated as a color
            // resource id rather than a packed color value.
            2 -> {
                (value as Int?)?.let {
                    activity.binding.statusBookingTextView.setTextColorResource(it)
                }
            }

            3 -> {
                (value as String?)?.let {
                    // With reason "X", the title becomes the rejected-reason string, a space, "X"
                    // and a trailing colon.
                    activity.binding.titleReasonRejectedTextView.text = activity.getString(R.string.title_reason_rejected) + " " + it + ":"
                }
            }

            4 -> {
                (value as String?)?.let {
                    activity.binding.checkinTextView.text = it
                }
            }

            5 -> {
                (value as String?)?.let {
                    activity.binding.checkOutTextView.text = it
                }
            }

            6 -> {
                (value as String?)?.let {
                    activity.binding.introductionBookingTextView.text = it
                }
            }

            7 -> {
                // The cast only checks that the argument is a View; the view itself is not used.
                value as View
                activity.instructionPaymentAction()
            }

            8 -> {
                (value as ButtonCV.State).apply {
                    // Nothing is returned; every setting here is written onto the state object the
                    // caller passed in.
                    componentMargin = Rectangle(Spacing.x16)
                    val expiredDate = DateHelper.convertStringToDate(
                        DateHelper.convertDateFormat(
                            DateHelper.convertDateFormat(activity.viewModel.expiredDate(), patternTo = "yyyy-MM-dd HH:mm:ss"),
                            patternTo = "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                    isEnabled = expiredDate?.let { DateHelper.isAfterNow(it) } == false
                    buttonText = activity.getString(R.string.title_instruction_payment)
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    // Clicks go to a new handler with code 7, which calls
                    // instructionPaymentAction.
                    onClickListener = BookingDetailUiHandler(activity, 7)
                }
            }

            9 -> {
                val response = value as UserBookingDetailResponse?
                if (response != null) {
                    activity.cancelNote = response.data.bookingData?.bookingCode

                    activity.binding.run {
                        // Flash sale data and the final price come from the view model's current
                        // response, not from the argument. Only the flash-sale tag at the end
                        // reads the passed response.
                        val stateBookingDetail = activity.viewModel.bookingDetailResponse.value
                        val flashSale = stateBookingDetail?.data?.flashSale
                        // A discount counts only when the flag is true and flash sale data exists;
                        // a null flag counts as false.
                        val isValidDiscount = stateBookingDetail?.data?.isFlashSale == true && flashSale != null
                        // The rent type label is built only for a valid discount and is otherwise
                        // an empty string. Hyphens are replaced by spaces first, so "per-month"
                        // reaches capitalizeWords as "per month" before it is put into the unit
                        // format string.
                        val rentType = stateBookingDetail?.data?.bookingData?.rentTypeString()
                            .takeIf { isValidDiscount }
                            ?.let {
                                activity.getString(
                                    CoreR.string.base_dormelor_flash_sale_rent_type_unit,
                                    it.replace("-", " ").capitalizeWords()
                                )
                            }
                            .orEmpty()
                        // A missing percentage or rent price falls back to an empty string, so the
                        // label formatter always receives non-null text.
                        val discountInfo = flashSale?.percentage.orEmpty()
                        val discountBenefit = flashSale?.rentPrice
                            ?.toStringRupiahWithoutSpace()
                            .orEmpty()

                        discountTextView.isVisible = isValidDiscount
                        discountTextView.text = activity.getFlashSaleDiscountLabel(
                            discountInfo,
                            discountBenefit,
                            DiscountStyle.C
                        )

                        discountIconCV.setViewPadding(Spacing.x0)
                        discountIconCV.isVisible = isValidDiscount

                        // When the response or price is missing, an empty price string is passed.
                        // The rent type part is empty unless a discount applies.
                        priceBookingTextView.text = activity.getPriceWithRentType(
                            stateBookingDetail?.data?.getFinalPrice()?.toStringRupiahWithoutSpace().orEmpty(),
                            rentType,
                            PriceStyle.C
                        )

                        val checkInDate = DateHelper.convertDateMonthYear(
                            activity.viewModel.bookingDetailResponse.value?.data?.bookingData?.date
                        )

                        // The pending alert puts the check-in date, as DateHelper formats it, into
                        // the check-in format string.
                        alertInfoBookingCV.bind {
                            alertTitle = activity.getString(R.string.title_pending_state)
                            alertDescription = activity.getString(R.string.format_checkin_time_booking, checkInDate)
                        }
                        val checkInMessageStart = activity.getString(R.string.title_instruction_checkin_step2_1) + " "
                        val kosNameMessage = activity.viewModel.getKosName()
                        val checkInMessageEnd = " " + activity.getString(R.string.title_instruction_checkin_step2_2) + " "
                        val checkInMessageEnd2 = activity.getString(R.string.title_instruction_checkin_step2_3)
                        // Step two is built as plain start text, a bold kos name, plain middle
                        // text, then trailing text in the brand color. The added spaces keep the
                        // segments apart.
                        val checkInInstruction =
                            SpannableStringBuilder().apply {
                                append(checkInMessageStart)
                                bold {
                                    append(kosNameMessage)
                                }
                                append(checkInMessageEnd)
                                color(ColorPalette.BRAND) {
                                    append(checkInMessageEnd2)
                                }
                            }
                        instructionTwoTextView.setText(checkInInstruction)

                        val checkInInstructionFull = activity.getString(R.string.title_instruction_checkin_step3)
                        val spannableStringCheckIn = SpannableStringBuilder(checkInInstructionFull)
                        val spanText = activity.getString(R.string.title_instruction_checkin_step3_2)
                        // Only the first occurrence of the step-three sub-string is colored. The
                        // end index is the start index plus that sub-string's length.
                        val indexStart = spannableStringCheckIn.indexOf(spanText)
                        val indexEnd = indexStart + activity.getString(R.string.title_instruction_checkin_step3_2)
                                                            .length
                        val copyTextButtonSpan = activity.getPrimaryColor()
                            .let { ForegroundColorSpan(it) }
                        spannableStringCheckIn.setSpan(copyTextButtonSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        instructionThreeTextView.text = spannableStringCheckIn
                        // LinkMovementMethod lets clickable spans in this text respond to taps;
                        // the span set above only changes color.
                        instructionThreeTextView.movementMethod = LinkMovementMethod.getInstance()

                        val instructionFourSpannable = SpannableStringBuilder().apply {
                            append(activity.getString(R.string.title_instruction_checkin_step4_1) + " ")
                            color(ColorPalette.BRAND) {
                                append(activity.getString(R.string.title_instruction_checkin_step4_2))
                            }
                        }

                        instructionFourTextView.text = instructionFourSpannable
                        // Tapping step four repeats the same privacy text and MyKost button setup
                        // that also runs below during rendering.
                        instructionFourTextView.setOnClickListener {
                            activity.viewModel.setDescPrivacyCancel(RemoteConfig.getString("privacy_cancel_booking"))
                            activity.setupMyKostButtonView()
                        }

                        // The payment deadline is shown as the full weekday name, a two-digit day,
                        // the short month and the year, then hour and minute in 24-hour form.
                        alertPaymentTextView.text = DateHelper.convertDateFormat(
                            activity.viewModel.expiredDate(),
                            patternTo = "EEEE dd MMM yyyy, HH:mm"
                        )

                        // The remote-config privacy text is stored before setupMyKostButtonView
                        // runs, the same order the step-four click handler uses.
                        activity.viewModel.setDescPrivacyCancel(RemoteConfig.getString("privacy_cancel_booking"))
                        activity.setupMyKostButtonView()
                        detailBookingButtonView.isVisible = true

                        // Unlike the discount views, this tag uses the passed response and ignores
                        // whether flash sale data exists; a null flag hides it.
                        tagFlashSaleTextView.isVisible = response.data.isFlashSale ?: false
                    }
                }
            }

            10 -> {
                (value as ButtonCV.State).apply {
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonText = activity.getString(R.string.title_chat_owner)
                    buttonType = ButtonCV.ButtonType.SECONDARY
                    buttonDrawable = BasicIcon.CHAT
                    // Chat button clicks come back through a new handler with code 13, which calls
                    // chatOwner.
                    onClickListener = BookingDetailUiHandler(activity, 13)
                }
            }

            11 -> {
                (value as ButtonCV.State).apply {
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonText = activity.getString(R.string.action_cancel_booking)
                    buttonType = ButtonCV.ButtonType.TERTIARY
                    // Cancel clicks go through code 12 to cancelBookingAction.
                    onClickListener = BookingDetailUiHandler(activity, 12)
                }
            }

            12 -> {
                value as View
                activity.cancelBookingAction()
            }

            13 -> {
                value as View
                activity.chatOwner()
            }

            else -> {
                // Every code not matched above, including negative ones, treats the value as a URL
                // and opens it in WebViewActivity with the toolbar flag set to true. A null or
                // non-String value throws at this cast.
                val url = value as String
                activity.launchActivity(
                    WebViewActivity::class,
                    mapOf("url_web" to url, "extra_is_need_toolbar" to true)
                )
            }
        }
    }
}
