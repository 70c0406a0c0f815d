/*
 * Configures the My Kos screen: depending on a case index fixed at construction, it either fills
 * in a component or modal state object passed as the argument, or runs one fragment or view-model
 * action. The state-filling cases read fragment.viewModel.kosResponse at the moment they run, so
 * the UI reflects whatever data is loaded then. Null fields fall back to null or a default.
 * Listeners are built as new instances of this class, or as MyKosFragmentCallbacks,
 * ModalButtonClickHandler or StateCallback objects with other indices, so one case wires up
 * another. For example, the error state's retry button is case 12, which reloads the data.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.extensions.openWhatsAppChat
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.myKos.R as MyKosR
import com.weldelin.dabang.feature.myKos.ui.components.CheckInPersonalizeCV
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.feature.myKos.ui.components.StayPersonalizeCV
import com.weldelin.dabang.feature.myKos.ui.modals.CancelContractModalCV
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.R as CoreUiR
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment
import com.dormelor.pay.ui.activities.WebViewActivity

/**
 * Implements (Any?) -> Unit so an instance can be handed to any API that expects a plain
 * one-argument lambda. The meaning of the argument depends entirely on caseIndex, and passing the
 * wrong type makes the cast in that branch throw ClassCastException.
 */
class MyKosFragmentUiConfigurator(
    val fragment: MyKosFragment,
    val caseIndex: Int,
) : (Any?) -> Unit {

    /**
     * Dispatches on caseIndex. Any index that is not 0 to 18, including a negative one, falls
     * through to the else branch and is treated as the check-in component configuration.
     */
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                (arg as StayPersonalizeCV.State).apply {
                    componentMargin = Rectangle(start = Spacing.x16, end = Spacing.x16)
                    // Each stay action is a MyKosFragmentCallbacks bound to the same fragment with
                    // its own index, 3 to 8.
                    onPay = MyKosFragmentCallbacks(fragment, 3)
                    onReload = MyKosFragmentCallbacks(fragment, 4)
                    onReview = MyKosFragmentCallbacks(fragment, 5)
                    onAutoExtendHelp = MyKosFragmentCallbacks(fragment, 6)
                    onRequestExtend = MyKosFragmentCallbacks(fragment, 7)
                    onClickOtherKos = MyKosFragmentCallbacks(fragment, 8)
                    // The response is read once into a local. Every access below is null-safe, so
                    // a missing response yields nulls or the defaults shown instead of a crash.
                    val kosResponse = fragment.viewModel.kosResponse
                    paymentLabel = kosResponse?.nearestUnpaidInvoice?.invoiceName
                    paymentValue =
                        (kosResponse?.personalized?.totalAmount ?: 0L).toStringRupiahNoSpaces()
                    dueDate = kosResponse?.personalized?.dueDate
                    // When the server sends no minimum, the value defaults to 3.
                    minDays = kosResponse?.personalized?.minimumDayToShowPayComponent ?: 3L
                    fromDbet = fragment.viewModel.isFromDbetFunnel
                    terminated = fragment.viewModel.isTerminatedContract
                    autoExtend = kosResponse?.contract?.isAutoExtend ?: false
                    rating = fragment.viewModel.reviewRating
                    reviewed = fragment.viewModel.isReviewed
                    continuableReqContract = kosResponse?.isContinuableReqContract
                    reqExtendStatus = kosResponse?.reqExtend?.statusEnum
                    contract = kosResponse?.contract
                    nearestUnpaidInvoice = kosResponse?.nearestUnpaidInvoice
                    extendInformation = kosResponse?.extendInformation
                    requestExtendEarlyOffer = kosResponse?.isRequestExtendEarlyOffer
                    earlyOfferExtendDate = kosResponse?.requestExtendEarlyOfferDate
                }
            }
            // Success modal shown after an extension. The contract end date is formatted into the
            // subtitle as a string argument at configuration time.
            1 -> {
                (arg as DefaultModalCV.State).apply {
                    illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
                    title = fragment.getString(R.string.msg_info_success_extend)
                    subtitle = fragment.getString(
                        R.string.msg_info_end_contract,
                        fragment.viewModel.kosResponse?.contract?.formattedEndDate()
                    )
                    rightButtonText = fragment.getString(R.string.action_close)
                    // The close button uses ModalButtonClickHandler(24), which is not bound to the
                    // fragment, unlike most listeners here.
                    rightButtonOnClickListener = ModalButtonClickHandler(24)
                    buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                }
            }
            2 -> {
                // The favourite-submission response is tracked only while the fragment is
                // attached, because the call sits inside context?.let.
                val response = arg as ApiResponse?
                fragment.context?.let { context ->
                    fragment.viewModel.trackUserSubmitFavorite(context, response!!)
                }
            }
            // Error empty state. Its retry button is case 12, which calls loadMyKos to fetch the
            // data again.
            3 -> {
                (arg as EmptyStateCV.State).apply {
                    componentMargin = Rectangle(start = Spacing.x16, end = Spacing.x16)
                    title = fragment.getString(R.string.title_error_kost_saya)
                    subtitle = fragment.getString(R.string.subtitle_error_kost_saya)
                    illustration = Illustration.EMPTY_STATE
                    // The illustration height comes from the 216dp core dimension, converted to
                    // pixels for the current screen density.
                    illustrationSize = ImageSize(
                        -1,
                        fragment.resources.getDimensionPixelSize(CoreR.dimen.dabang_216dp)
                    )
                    buttonText = fragment.getString(R.string.action_try_again)
                    buttonOnClickListener = MyKosFragmentUiConfigurator(fragment, 12)
                }
            }
            // Fake-door modal. Its OK button is case 10, which saves the checkbox state as the
            // fake-door session.
            4 -> {
                (arg as FakeDoorModalCV.State).apply {
                    illustration = Illustration.FEATURE_COMING_SOON
                    title = fragment.viewModel.fakeDoorMenu?.title
                    subtitle = fragment.viewModel.fakeDoorMenu?.subTitle
                    alertMessage = fragment.getString(
                        MyKosR.string.feature_my_kos_fake_door_alert_message
                    )
                    checkBoxDescription =
                        fragment.getString(MyKosR.string.feature_my_kos_fake_door_checkbox_desc)
                    // The checkbox starts from the stored session value, so a previous choice is
                    // shown again.
                    subscribed = fragment.viewModel.fakeDoorSessionValue
                    cancelable = true
                    rightButtonText = fragment.getString(MyKosR.string.feature_my_kos_action_ok)
                    rightButtonOnClickListener = MyKosFragmentUiConfigurator(fragment, 10)
                }
            }
            // Contract-claim button. A click runs case 11, which opens the code verification page.
            5 -> {
                (arg as ButtonCV.State).apply {
                    componentMargin = Rectangle(start = Spacing.x16, end = Spacing.x16)
                    buttonWidth = -1
                    buttonText = fragment.getString(R.string.action_tenant_claim_contract)
                    buttonType = ButtonCV.ButtonType.SECONDARY
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    onClickListener = MyKosFragmentUiConfigurator(fragment, 11)
                }
            }
            6 -> {
                (arg as PayPersonalizeCV.State).apply {
                    componentMargin = Rectangle(start = Spacing.x16, end = Spacing.x16)
                    onPay = MyKosFragmentCallbacks(fragment, 0)
                    // Reload is a StateCallback bound to this state object (index 27) rather than
                    // to the fragment, so it acts on the component's own state.
                    onReload = StateCallback(this, 27)
                    val kosResponse = fragment.viewModel.kosResponse
                    paymentLabel = kosResponse?.nearestUnpaidInvoice?.invoiceName
                    paymentValue =
                        (kosResponse?.personalized?.totalAmount ?: 0L).toStringRupiahNoSpaces()
                    date = kosResponse?.personalized?.dueDate
                    day = fragment.viewModel.differentDays
                    needReload = false
                    hideDivider = true
                    sectionLabel = kosResponse?.personalized?.subtitle.orEmpty()
                    // Comparing with true turns a null flag into false.
                    settlementInvoice = kosResponse?.isShowSettlementBillingInvoice == true
                    continuableReqContract = kosResponse?.isContinuableReqContract
                    reqExtendStatus = kosResponse?.reqExtend?.statusEnum
                }
            }
            // Here the argument is the URL to open. It is passed to WebViewActivity together with
            // a flag asking for a toolbar.
            7 -> {
                val url = arg as String
                fragment.launchActivity(
                    WebViewActivity::class,
                    mapOf("url_web" to url, "extra_is_need_toolbar" to true)
                )
            }
            // Cancel-rent modal. Confirm runs case 15, which calls the terminate API. The left
            // button runs case 16, which opens the owner chat. The terms link uses
            // MyKosFragmentCallbacks index 9.
            8 -> {
                (arg as CancelContractModalCV.State).apply {
                    title = fragment.getString(MyKosR.string.feature_my_kos_title_cancel_rent)
                    subtitle = fragment.getString(MyKosR.string.feature_my_kos_msg_cancel_rent)
                    tncFullText = fragment.getString(MyKosR.string.feature_my_kos_tnc_cancel_rent_full)
                    tncLinkText = fragment.getString(MyKosR.string.feature_my_kos_tnc_cancel_rent_link)
                    cancelable = true
                    rightButtonText = fragment.getString(MyKosR.string.feature_my_kos_action_yes_cancel)
                    rightButtonOnClickListener = MyKosFragmentUiConfigurator(fragment, 15)
                    leftButtonText = fragment.getString(MyKosR.string.feature_my_kos_action_chat_owner)
                    leftButtonOnClickListener = MyKosFragmentUiConfigurator(fragment, 16)
                    onTnCClick = MyKosFragmentCallbacks(fragment, 9)
                }
            }
            // Confirmation before extending a contract. Continue runs case 13. Back uses
            // ModalButtonClickHandler(25).
            9 -> {
                (arg as DefaultModalCV.State).apply {
                    illustration = Illustration.LOGIN_OWNER
                    title = fragment.getString(R.string.title_extend_contract_confirmation_to_owner)
                    subtitle = fragment.getString(R.string.msg_extend_contract_confirmation_to_owner)
                    leftButtonText = fragment.getString(CoreR.string.action_back)
                    leftButtonOnClickListener = ModalButtonClickHandler(25)
                    rightButtonText = fragment.getString(R.string.action_continued)
                    buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                    rightButtonOnClickListener = MyKosFragmentUiConfigurator(fragment, 13)
                }
            }
            10 -> {
                // If the dialog reference is null, false is saved. requireContext throws if the
                // fragment is no longer attached.
                fragment.viewModel.saveFakeDoorSession(
                    fragment.requireContext(),
                    fragment.fakeDoorDialog?.isCheckedFakeDoor ?: false
                )
            }
            11 -> {
                fragment.openCodeVerificationPage()
            }
            12 -> {
                fragment.viewModel.loadMyKos(fragment.requireContext())
            }
            13 -> {
                // Passes a case-17 instance of this class as the second argument. Case 17 casts
                // whatever it receives to Activity, so that call must deliver an Activity.
                Reflection.reflect(
                    FeatureMyKosReflection.ExtendContractTenantActivityArgs(),
                    MyKosFragmentUiConfigurator(fragment, 17)
                )
            }
            14 -> {
                // Opens a WhatsApp chat to the view model's help number with an empty message,
                // only if the fragment still has an activity.
                fragment.activity?.openWhatsAppChat(fragment.viewModel.mamiHelpWaTenant, "")
            }
            15 -> {
                fragment.viewModel.callTenantTerminateApi()
            }
            16 -> {
                // The flag is set before the chat opens, so it is already true when openOwnerChat
                // runs.
                fragment.viewModel.chatOwnerClicked = true
                fragment.openOwnerChat()
            }
            17 -> {
                // Only the activity's class is used: a new instance is started for a result with
                // request code 2349, and any result arrives under that code. The contract id is
                // converted with toIntOrNull. The maximum available date is the current value of
                // the room-availability response, which is null if nothing has been loaded yet.
                val activity = arg as Activity
                val kosResponse = fragment.viewModel.kosResponse
                fragment.launchActivityForResult(
                    activity::class,
                    2349,
                    mapOf(
                        "extra_contract_id" to kosResponse?.contract?.let { it.id.toIntOrNull() },
                        "extra_contract_type" to kosResponse?.personalized?.formattedRentType(),
                        "extra_end_date" to kosResponse?.contract?.formattedEndDate(),
                        "extra_request_date" to kosResponse?.booking?.formattedRequestDate(),
                        "extra_duration_label" to kosResponse?.booking?.durationString,
                        "extra_max_available_date" to fragment.viewModel.roomAvailabilityExtendResponse.value?.availableUntilDate,
                        "extra_price" to kosResponse?.prices?.total?.priceTotalString,
                    )
                )
            }
            18 -> {
                (arg as TextViewCV.State).apply {
                    // Heading for the My Kos menu, with 16 horizontal and 12 vertical padding.
                    componentPadding = Rectangle(Spacing.x16, Spacing.x12)
                    text = fragment.getString(R.string.title_menu_kost_saya)
                    textStyle = CoreUiR.style.Heading4
                    textColor = ColorPalette.MINE_SHAFT
                }
            }
            else -> {
                (arg as CheckInPersonalizeCV.State).apply {
                    // Check-in component configuration, reached for every index not matched above.
                    componentMargin = Rectangle(start = Spacing.x16, end = Spacing.x16)
                    // Check-in and cancel actions are MyKosFragmentCallbacks indices 1 and 2.
                    onCheckIn = MyKosFragmentCallbacks(fragment, 1)
                    onCancel = MyKosFragmentCallbacks(fragment, 2)
                    val kosResponse = fragment.viewModel.kosResponse
                    date = kosResponse?.booking?.formattedCheckInDate()
                    // The check-in button stays disabled when the enable flag is missing.
                    buttonEnable = kosResponse?.personalized?.isCheckinEnable ?: false
                }
            }
        }
    }
}
