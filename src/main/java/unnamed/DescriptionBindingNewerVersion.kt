/*
 * Fills UI component states or starts loading work for several screens; kind chooses the branch
 * that runs when the function is invoked with a state object or a selected value. The four
 * constructor slots hold each branch's inputs in a fixed order per kind and are cast on every
 * call, so a kind paired with other argument types throws ClassCastException. invoke forwards to
 * dispatchInvoke, whose branches change the passed state in place or launch a coroutine, then
 * yield Unit, which invoke drops.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.R as coreR
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.core.utils.getLifecycleScope
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.ActivityTenantBookingFormBinding
import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.feature.base.R as baseR
import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.feature.base.models.TenantBookingAdditionalPriceModel
import com.weldelin.dabang.feature.booking.enums.BookingMethodTypeEnum
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.feature.booking.ui.components.BookingDetailPaymentCV
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.myKos.R as myKosR
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.lib.core.ui.R as uiR
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.extension.fromHtml
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.dormelor.pay.ui.components.RadioButtonItemComponent
import com.dormelor.pay.ui.dialogs.FilterRadioButtonDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Cases 0, 3, 6, 7 of DescriptionBinding.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class DescriptionBindingNewerVersion(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function1<Any?, Unit> {
    /**
     * Entry point for a component that hands over its state or a chosen value; the value returned
     * by dispatchInvoke is not used.
     */
    override fun invoke(value: Any?) {
        dispatchInvoke(value)
    }

    /**
     * Declared as Any only because every when branch ends in Unit; the real work is the side
     * effects on value or on the cast arguments.
     */
    private fun dispatchInvoke(value: Any?): Any {
        return when (this.kind) {
            // Negated membership test: every kind other than 0, 3, 6 and 7, for example 5 or -1,
            // lands in this booking payment branch, which is checked before the numbered cases.
            !in listOf(0, 3, 6, 7) -> {
                val activity = first as TenantBookingFormActivity
                val priceModel = second as TenantBookingAdditionalPriceModel?
                val voucherDiscount = third as Long?
                val binding = fourth as ActivityTenantBookingFormBinding
                // The payment state is filled field by field from the view model and the price
                // model; a null price model leaves the labels null and sets deposit, both admin
                // fees and the flash sale rate to 0.
                val state = value as BookingDetailPaymentCV.State
                val selectedPrice = activity.viewModel.selectedPrice
                // Each additional becomes a price row carrying only its name and price label; a
                // null selected price or additionals list gives null rather than an empty list.
                val additionalPrices = selectedPrice?.additionals?.map { additional ->
                    BookingPriceModel(null, additional.name, additional.priceLabel, null, null)
                }
                state.additionalPrices = additionalPrices
                state.method = activity.viewModel.firstPaymentType
                state.basePrice = priceModel?.subtotal
                state.downPayment = priceModel?.originalDownPaymentLabel
                state.downPaymentInfo = priceModel?.labels?.downPayment?.estimateSection
                state.downPaymentTotal = priceModel?.downPaymentLabel
                state.settlement = priceModel?.originalRemainingPaymentLabel
                state.deposit = priceModel?.deposit ?: 0
                // Both admin fee fields take the same originalAdminFee value.
                state.downPaymentAdminFee = priceModel?.originalAdminFee ?: 0
                state.adminFee = priceModel?.originalAdminFee ?: 0
                state.flashSale = priceModel?.flashSaleDiscountLabel
                state.flashSaleRate = priceModel?.flashSalePercentage ?: 0
                // Down payment is checked first: no voucher row is shown and the total is the
                // remaining payment label, even when a voucher discount was passed.
                if (activity.viewModel.firstPaymentType == BookingMethodTypeEnum.DOWN_PAYMENT) {
                    state.voucher = null
                    state.total = priceModel?.remainingPaymentLabel
                } else if (voucherDiscount != null) {
                    val appliedVoucher = activity.viewModel.appliedVoucher
                    // Only the exact type string "percentage" picks the percent label; any other
                    // or null type uses the discount plus voucher wording.
                    val isPercentage = (appliedVoucher?.type) == "percentage"
                    val discountText = CommonHelper.concat("-", voucherDiscount.or0().toStringRupiahNoSpaces())
                    val voucherLabel = if (isPercentage) {
                        val discount = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.discount)
                        // Example: an applied voucher with amount 10 gives the discount string
                        // followed by " 10%".
                        discount + " " + appliedVoucher?.amount.or0() + "%"
                    } else {
                        val discount = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.discount)
                        val voucher = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.voucher)
                        discount + " " + voucher
                    }
                    state.voucher = Pair(voucherLabel, discountText)
                    // The total is recomputed from a number rather than taken from a label: with
                    // totalOffFirstPaymentWithoutDpAdminFee 1500000 and a discount of 200000 the
                    // value is 1300000 before rupiah formatting; a null price model or total
                    // leaves totalAfterVoucher null, which then goes through or0 before
                    // formatting.
                    val totalAfterVoucher = priceModel?.totalOffFirstPaymentWithoutDpAdminFee?.let {
                        it.toLong() - voucherDiscount.or0()
                    }
                    state.total = totalAfterVoucher.or0().toStringRupiahNoSpaces()
                } else {
                    state.voucher = null
                    state.total = priceModel?.totalOffFirstPaymentWithoutDpAdminFeeLabel
                }
                // The check-in date is reformatted from the yyyy-MM-dd pattern to day, full month
                // name and year.
                state.checkInDate = DateHelper.convertDateFormat(activity.viewModel.checkInDate, "yyyy-MM-dd", "dd MMMM yyyy")
                state.timer = activity.viewModel.flashSaleMillis
                state.onBasePriceClick = TenantBookingFormAction(activity, binding, 1)
                state.onTimeFinish = TenantBookingFormCallback(activity, 8)
                state.onDepositClick = TenantBookingFormCallback(activity, 9)
                Unit
            }
            0 -> {
                val activity = first as AppCompatActivity
                val onDismiss = second as Function1<Any?, Unit>
                val flagRef = third as Ref.BooleanRef
                val onExit = fourth as Function0<Unit>
                // Logout confirmation modal: buttons stacked vertically, a tertiary cancel on the
                // left that closes the modal on click, and an exit button on the right that does
                // not close it by itself.
                val state = value as DefaultModalCV.State
                state.title = activity.getString(R.string.title_logout_account)
                state.subtitle = activity.getString(R.string.msg_logout)
                state.isButtonAlignmentVertical = true
                state.leftButtonText = activity.getString(coreR.string.action_lowercase_cancel)
                state.leftButtonDismissOnClick = true
                state.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                state.leftButtonOnClickListener = ComponentBinder(17)
                state.rightButtonText = activity.getString(R.string.action_exit)
                state.rightButtonDismissOnClick = false
                // flagRef is shared by the dismiss listener and the exit button listener, which
                // also receives this same state, so both work on one mutable flag for this modal.
                state.onDismissListener = BooleanRefInvoker(onDismiss, flagRef, 0)
                state.rightButtonOnClickListener = ComponentStateBinder2(flagRef, state, onExit, 2)
                Unit
            }
            3 -> {
                val response = first as CheckClaimResponse?
                val activity = second as ContractPhoneVerificationActivity
                val newPhone = third as String?
                val oldPhone = fourth as String?
                val state = value as TextViewCV.State
                // The empty-phone check runs first, so a response flagged both empty and different
                // gets the empty-phone text filled with newPhone only; a null response or one with
                // neither flag yields an empty string.
                state.text = when {
                    (response != null && response.isEmptyPhone) -> {
                        activity.getString(
                            myKosR.string.feature_my_kos_phone_verification_description_with_empty_phone,
                            newPhone
                        ).fromHtml()
                    }
                    (response != null && response.isDifferentPhone) -> {
                        activity.getString(
                            myKosR.string.feature_my_kos_phone_verification_description_with_invalid_phone,
                            newPhone,
                            oldPhone
                        ).fromHtml()
                    }
                    else -> ""
                }
                // Style and colour are set whichever text was chosen, including the empty one.
                state.textStyle = uiR.style.Body2
                state.textColor = ColorPalette.TUNDORA
                Unit
            }
            6 -> {
                val binding = first as FragmentGroupListChatBinding
                val title = second as String?
                val message = third as String?
                val fragment = fourth as GroupListChannelFragment
                // Tooltip anchored on the chat quota info view, with the Spacing.x16 value as both
                // side margins and the Spacing.x12 value as the focus corner radius.
                val state = value as TooltipCV.State
                state.targetView = binding.chatQuotaInfoCV
                val x16 = Spacing.x16
                state.leftMargin = x16.value
                state.rightMargin = x16.value
                state.positioned = ShowCasePositionEnum.POSITION
                state.titleText = title.orEmpty()
                state.messageText = message.orEmpty()
                // The button text list has a single acknowledge entry, matching the single
                // next-button click handler set below.
                state.nextButtonTextList = mutableListOf(fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.acknowledge))
                state.focusRoundRadius = Spacing.x12.value
                state.isVisibleNextButton = true
                state.viewInflatedCallback = TooltipBinder(binding, 3)
                state.onSingleNextButtonClick = GroupListChannelAction(fragment, 16)
                Unit
            }
            7 -> {
                val areas = first as List<AreasEntity>?
                val fragment = second as MainFragment
                val section = third as HomePageSectionModel?
                val flashSaleResponse = fourth as FlashSaleRunningResponse?
                val selectedAreaName = value as String
                // The selected name must equal an area name exactly and the first match wins; a
                // null areas list or no match gives a null selectedArea, which is passed on as is.
                val selectedArea = areas?.firstOrNull { it.name == selectedAreaName }
                // Loading runs on the IO dispatcher in the fragment's lifecycle scope; when
                // getLifecycleScope returns null the safe call skips launch and its arguments, and
                // when a scope exists but section is null, section!! throws NullPointerException
                // before launch is called.
                fragment.getLifecycleScope()?.launch(
                    CoroutineHelper.ioDispatcher,
                    block = KosListSectionLoader(fragment, section!!, selectedArea, flashSaleResponse)
                )
                Unit
            }
            else -> Unit
        }
    }
}
