/*
 * Packs many UI bindings into one Function1 object. The constructor stores a branch number and two
 * captured values, and each call to invoke hands its argument to dispatchInvoke, which picks the
 * binding by that number. Most branches treat the argument as a component State and fill in its
 * text, style, spacing and click listeners from the captured values. A few branches treat it as a
 * clicked View or a completion cause and perform an action instead. Each branch casts the captured
 * values and the argument to the types it expects, so the caller must pair a branch number with
 * matching objects.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.core.component.FAQContentCV
import com.weldelin.dabang.core.component.FAQSectionCV
import com.weldelin.dabang.entities.KosGoldPlusEntity
import com.weldelin.dabang.feature.goldplus.models.GPDetailBenefitModel
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.views.components.GoldPlusEntryPointCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackagePriceCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.managecontract.ui.components.ExtendInfoSectionCV
import com.weldelin.dabang.feature.myKos.models.RadioOptionModel
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity
import com.weldelin.dabang.feature.myKos.ui.components.ExtendContractCV
import com.weldelin.dabang.feature.myKos.ui.components.RadioWithSubOptionsCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.goldplus.AlertReminderUnpaidInvoiceModel
import com.weldelin.dabang.models.goldplus.GPInvoiceBillingModel
import com.weldelin.dabang.models.goldplus.GPUpgradeModalModel
import com.weldelin.dabang.ui.activities.FilterKosActivity
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity
import com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity
import com.weldelin.dabang.ui.activities.GoldPlusStatisticActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.ui.fragments.goldplus.GPFinishPaymentFragment
import com.weldelin.dabang.ui.fragments.goldplus.GPWaitingPaymentFragment
import com.weldelin.dabang.viewModels.FormFinishedContractViewModel
import com.weldelin.dabang.views.components.GPDetailBenefitCV
import com.weldelin.dabang.views.components.KosGoldPlusCV
import com.weldelin.dabang.views.modals.GPUpgradeModalCV
import com.dormelor.pay.ui.dialogs.additionalPrice.FinePriceDialog
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.dormelor.pay.ui.views.InputFieldCV
import com.dormelor.pay.ui.views.components.GPBillItemCV

import java.util.ArrayList
import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

/**
 * Shared callback for many component bindings; [branchId] selects which binding runs.
 */
class BenefitDetailParams(
    @JvmField val branchId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : Function1<Any?, Unit> {

    /**
     * Reorders its arguments into the primary constructor's order. The first captured value is
     * typed String? here, so this path fits branches whose first capture is text or null.
     */
    constructor(capturedSecond: Any?, branchId: Int, capturedFirst: String?) : this(branchId, capturedFirst, capturedSecond)

    /**
     * dispatchInvoke always ends by returning Unit, so dropping its result here loses nothing.
     */
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    /**
     * Each branch casts capturedFirst, capturedSecond and p1 to concrete types. A branch number
     * paired with objects of other types fails with ClassCastException at the first mismatching
     * cast, before any state is written.
     */
    private fun dispatchInvoke(p1: Any?): Any {
        // Numbers 0 to 28 each have their own branch. Any other value, negative ones included,
        // falls through to the else branch at the end.
        when (branchId) {
            0 -> {
                val message = capturedFirst as String
                // Branch 0 fills a toast state with the captured message.
                val activity = capturedSecond as EditProfileActivity
                val state = p1 as ToastCV.State

                    // The anchor is the container view reached through the activity's binding, so
                    // the binding must already be set up when this runs.
                    val anchorView = activity.binding.editProfileContainerView
                    state.toastMessage = message
                    state.toastAnchor = anchorView
            }
            1 -> {
                // The argument is not read. Only the captured context is used, and the message
                // passed along is a fixed literal, not a captured value.
                val sessionManager = capturedSecond as Context

                ErrorResponseDispatcher.openSplashWithAction(sessionManager, "sign-in is required.")
            }
            2 -> {
                val description = capturedFirst as String
                val state = capturedSecond as ExtendContractCV.State
                val state2 = p1 as LinkCV.State

                // The whole description is also the link text, so the full text renders as one
                // basic green link, start-aligned in the Title5 style.
                with(state2) {
                    text = description

                    textGravity = Gravity.START

                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5

                    linkText = description

                    linkStyle = LinkCV.LinkStyle.BASIC

                    linkColor = LinkCV.LinkColor.GREEN

                    // The link runs the extend card's own button action, read when clicked.
                    onLinkClickListener = { state.onExtendButtonClickListener?.invoke() }
                }
            }
            3 -> {
                val activity = capturedSecond as ExtendContractTenantActivity
                val msg = capturedFirst as String
                val state = p1 as ToastCV.State

                // Unlike branch 0, this anchors to the window's android.R.id.content view instead
                // of a view from a binding.
                state.toastAnchor = activity.findViewById(android.R.id.content)
                state.toastMessage = msg
            }
            4 -> {
                val extendInfoSectionCV = capturedFirst as ExtendInfoSectionCV
                val state = capturedSecond as ExtendInfoSectionCV.State
                val state2 = p1 as ButtonGroupCV.State

                // Both buttons are enabled unconditionally, whatever the section state holds.
                with(state2) {
                    isPrimaryButtonEnabled = true
                    isSecondaryButtonEnabled = true
                    componentPadding = Rectangle(Spacing.x0, Spacing.x16)

                    // Both labels are read through the section view's context from the
                    // managecontract module's string resources.
                    primaryButtonText = extendInfoSectionCV.context.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_booking_action_accept)

                    secondaryButtonText = extendInfoSectionCV.context.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_booking_action_reject)

                    // Accept and reject hand over to the section's positive and negative actions.
                    primaryButtonOnClickListener = { state.onPositiveButtonClicked?.invoke() }

                    // Each listener reads the section state's callback when clicked, so a callback
                    // set later still takes effect, and a null one makes the click do nothing.
                    secondaryButtonOnClickListener = { state.onNegativeButtonClicked?.invoke() }
                }
            }
            5 -> {
                val sectionState = capturedFirst as FAQSectionCV.State
                val faqSectionCV = capturedSecond as FAQSectionCV
                val state = p1 as AccordionCV.State

                // Branch 5 turns the FAQ section state into a small-title accordion.
                state.title = sectionState.title

                state.titleSize = AccordionCV.TitleSize.SMALL

                // The expanded content is a Component keyed by the hash of the FAQContentCV class.
                // Its onAttached callback binds the section's FAQ list and listener into the
                // content and then calls onExpandAction, so the expand action runs each time that
                // callback fires, not only once. onDetached gets an empty callback.
                state.expandedView = Component(FAQContentCV::class.java.hashCode()) { ctx -> FAQContentCV(ctx) }.onAttached {
                    it.bind { faqList = sectionState.faqList; onStateChanged = sectionState.onStateChanged }
                    sectionState.onExpandAction?.invoke()
                }.onDetached { }

                state.isBottomDividerVisible = false

                // The right icon is a medium chevron in TUNDORA, turned by -90 degrees through
                // rightIconRotationDegree.
                state.rightIcon = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.CHEVRON_RIGHT
                    imageSize = IconSize.MEDIUM
                    imageTint = ColorPalette.TUNDORA
                }

                state.rightIconRotationDegree = -90f

                state.componentPadding = Rectangle(
                    Spacing.x16,
                    Spacing.x24,
                )
                // The same listener is given to both the accordion and the inner FAQ content, so
                // state changes from either level reach one handler.
                state.onStateChanged = sectionState.onStateChanged
            }
            6 -> {
                val activity = capturedFirst as FilterKosActivity
                // Ref.ObjectRef is Kotlin's holder for a captured var. The count formatted into
                // the button text is whatever element holds when this binding runs, not its value
                // when the callback was built.
                val state = capturedSecond as Ref.ObjectRef<*>

                with(p1 as ButtonCV.State) {
                    buttonText = activity.getString(com.weldelin.dabang.R.string.action_show_kos_format, state.element)
                }
            }
            7 -> {
                // Branch 7 runs on a View click. It builds a price model from the dialog's inputs,
                // marks the dialog as edited, hands the model to the captured callback, and then
                // dismisses the bottom sheet.
                val onAddPriceSuccess = capturedFirst as (OwnerAdditionalPriceModel) -> Unit
                val dialog = capturedSecond as FinePriceDialog
                val binding = p1 as View

                val ownerAdditionalPriceModel = OwnerAdditionalPriceModel()
                // Dots are stripped before parsing, so "150.000" becomes "150000". A missing
                // layout or missing value gives "0".
                val finePrice = dialog.binding.priceTotalInputLayout?.getCurrentMainInputValue()?.replace(".", "") ?: "0"

                // A blank string gives 0 instead of reaching toInt. For example, "150000" gives
                // 150000 and "" gives 0.
                ownerAdditionalPriceModel.price = if (finePrice.isNotBlank()) finePrice.toInt() else 0

                // toIntOrNull leaves the maximum length null when the field is missing or does not
                // hold a whole number. For example, "3" gives 3, while "" or "3x" gives null.
                ownerAdditionalPriceModel.fineMaximumLength = dialog.binding.totalInputLayout?.getCurrentMainInputValue()?.toIntOrNull()

                ownerAdditionalPriceModel.fineDurationType = dialog.fineType
                dialog.isEdited = true

                // The callback receives the model before the sheet closes. The safe call skips
                // dismiss when bottomSheetDialog is null.
                onAddPriceSuccess.invoke(ownerAdditionalPriceModel)
                dialog.bottomSheetDialog?.dismiss()
            }
            8 -> {
                val context = capturedFirst as Context
                val dialog = capturedSecond as FinePriceDialog
                val state = p1 as InputFieldCV.State

                // Configures a numeric field with a 10-character cap and the price watcher on. The
                // title and hint come from the captured context.
                state.inputTitle = context.getString(com.dormelor.pay.R.string.title_fee_total_price)
                state.inputHint = context.getString(com.dormelor.pay.R.string.msg_0_rupiah)
                state.inputMaxLength = 10
                state.inputType = InputType.TYPE_CLASS_NUMBER
                state.isEnablePriceWatcher = true
                // with(dialog) makes binding inside the listener refer to the dialog's binding.
                // Only the first listener argument is read.
                state.onInputChangeListener = with(dialog) {
                    // Each change to the price field is copied into the dialog's totalInputLayout.
                    listener@{ message, _ ->
                        val activity = message ?: return@listener

                        // The changed text goes through Int and back before it is written, so
                        // "007" is written as "7". Blank text clears the other field, and a null
                        // text returns early without touching it.
                        binding.totalInputLayout?.setMainInputValue(if (activity.isNotBlank()) activity.toInt().toString() else "")

                    }
                }
            }
            9 -> {
                // The captured Pair is destructured into the top-level option and its sub-options.
                val (option, subOptions) = capturedFirst as Pair<RadioOptionModel, List<RadioOptionModel>>
                val activity = capturedSecond as FormFinishedContractActivity
                val state = p1 as RadioWithSubOptionsCV.State

                state.option = option
                state.subOptions = subOptions
                // The preselected option is read from the activity's view model when this binding
                // runs. Selections go back through a bound reference to the activity's
                // onFeedbackRadioClicked.
                state.lastSelectedOption = activity.viewModel.tenantSelectedTerminateReason
                state.onSelectOption = activity::onFeedbackRadioClicked
            }
            10 -> {
                val activity = capturedFirst as FormKostV2Activity
                val permissions = capturedSecond as ArrayList<String>
                val view = p1 as View

                // The clicked view is not used. The captured permission list is turned into an
                // array and requested with the activity's camera request code.
                PermissionUtils.requestPermissionFlow(activity, permissions.toTypedArray(), FormKostV2Activity.REQUEST_PERMISSION_CODE_CAMERA)
            }
            11 -> {
                // Branch 11 copies the result of a coroutine Deferred into a CompletableFuture.
                val future = capturedFirst as CompletableFuture<Any>
                val deferred = capturedSecond as Deferred<Any>
                val cause = p1 as Throwable?

                try {
                    // getCompleted returns the value of a finished deferred. It rethrows the
                    // failure of a failed one, and it throws IllegalStateException if the deferred
                    // has not finished yet. Each of these throws completes the future
                    // exceptionally instead of escaping.
                    val result = deferred.getCompleted()
                    future.complete(result)
                } catch (e: Throwable) {
                    future.completeExceptionally(e)
                }
            }
            12 -> {
                val alertOverdueInvoice = capturedSecond as AlertReminderUnpaidInvoiceModel
                val totalUnpaidBill = capturedFirst as String
                // Builds a medium warning alert with no close icon. The model formats the
                // description from the captured unpaid total, and the title comes straight from
                // the model.
                with(p1 as AlertCV.State) {
                    alertType = AlertType.WARNING_ALERT

                    alertTypeSize = AlertTypeSize.MEDIUM

                    isAlertCloseIconVisible = false

                    alertDescription = alertOverdueInvoice.formattedContentText(totalUnpaidBill)

                    alertTitle = alertOverdueInvoice.title
                }
            }
            13 -> {
                val activity = capturedSecond as GPDetailBillingActivity
                val url = capturedFirst as String
                val view = p1 as View

                // The clicked view is ignored. Only the captured url is handed to the activity.
                activity.openInvoiceWebView(url)
            }
            14 -> {
                val bill = capturedFirst as GPInvoiceBillingModel
                val fragment = capturedSecond as GPFinishPaymentFragment
                val state = p1 as GPBillItemCV.State

                    // Branch 14 fills a finished bill item. It shows the expired date, the bill
                    // status and its formatted status label.
                    state.id = bill.invoiceId

                    state.date = bill.expiredDate()

                    state.name = bill.description

                    state.price = bill.formattedAmount()

                    state.type = bill.name

                    state.duration = bill.periodLabel

                    state.status = bill.status

                    state.statusText = bill.formattedStatusLabel()

                    // The action label comes from the fragment's resources, so the fragment must
                    // be attached when this binding runs.
                    state.actionText = fragment.getString(com.weldelin.dabang.R.string.action_to_detail_kos)

                    // The clicked invoice id opens its billing detail.
                    state.actionClick = { value ->
                        fragment.startActivity(GPDetailBillingActivity.newIntent(fragment.requireContext(), value))
                    }
            }
            15 -> {
                val context = capturedFirst as GPUpgradeModalCV
                val state = capturedSecond as GPUpgradeModalCV.State
                val state2 = p1 as SwiperCV.State

                // Sets the swiper to image pages, built by the modal view from the benefits held
                // in the modal state.
                state2.variant = SwiperCV.Variant.IMAGE

                state2.swiperModels = context.convertToSwiperModels(state.gpUpgradeBenefitsModel)

                // Every active page change shows that page's label and title.
                state2.onActivePageListener = { position ->
                    context.renderLabelAndTitle(position)
                    Unit
                }
            }
            16 -> {
                val bill = capturedFirst as GPInvoiceBillingModel
                val fragment = capturedSecond as GPWaitingPaymentFragment
                val state = p1 as GPBillItemCV.State

                    // Branch 16 fills a waiting bill item. It shows the formatted due date instead
                    // of the expired date.
                    state.id = bill.invoiceId

                    state.date = bill.formattedDueDate()

                    state.name = bill.description

                    state.price = bill.formattedAmount()

                    state.type = bill.name

                    state.duration = bill.periodLabel

                    // This branch does not assign status or statusText, so those fields keep
                    // whatever the state already held.
                    state.actionText = fragment.getString(com.weldelin.dabang.core.R.string.action_view_billing)

                    // Same as finished bills. Only the action label and the shown date differ.
                    state.actionClick = { value ->
                        fragment.startActivity(GPDetailBillingActivity.newIntent(fragment.requireContext(), value))
                    }
            }
            17 -> {
                val context = capturedFirst as GoldPlusEntryPointCV
                val state = capturedSecond as GoldPlusEntryPointCV.State
                val state2 = p1 as ButtonCV.State

                with(state2) {
                    // context.context is handled as nullable, so buttonText becomes null when the
                    // entry point view has no context.
                    buttonText = context.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.pay)

                    buttonType = ButtonCV.ButtonType.PRIMARY

                    buttonSize = ButtonCV.ButtonSize.SMALL

                    // The click reads state.onClickListener when it fires. A listener set later
                    // still runs, and a null one makes the click do nothing.
                    onClickListener = { state.onClickListener?.invoke() }
                }
            }
            18 -> {
                val entryPointCV = capturedFirst as GoldPlusEntryPointCV
                val onClickListener = capturedSecond as (View) -> Unit
                val state = p1 as ButtonCV.State

                    // Same small primary button as branch 17, but labelled with the register
                    // string.
                    state.buttonText = entryPointCV.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.register)

                    state.buttonType = ButtonCV.ButtonType.PRIMARY

                    state.buttonSize = ButtonCV.ButtonSize.SMALL

                    // Unlike branch 17, the captured listener itself is installed, so it receives
                    // the clicked View directly.
                    state.onClickListener = onClickListener
            }
            19 -> {
                val activity = capturedFirst as GoldPlusKosListActivity
                val it = capturedSecond as KosGoldPlusEntity
                val state = p1 as KosGoldPlusCV.State

                with(state) {
                    // Card layout comes first: padding, margins, large corners and a MERCURY
                    // stroke.
                    componentPadding = Rectangle(top = Spacing.x16, bottom = Spacing.x24)

                    componentMargin = Rectangle(left = Spacing.x16, right = Spacing.x16, bottom = Spacing.x20)

                    cardCornerRadius = CornerRadius.LARGE

                    cardStrokeDefaultColor = ColorPalette.MERCURY

                    // The stroke width is the pixel size of a dimension resource, read through the
                    // activity's resources.
                    cardStrokeWidth = activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_1dp)

                    id = it.id

                    // Status fields come from the entity's nullable wrappers through safe calls,
                    // so a missing wrapper leaves the field null.
                    goldPlusStatus = it.goldPlusStatus?.value

                    kosName = it.roomTitle

                    kosAddress = it.address

                    // Uses the medium photo URL, or null when the entity has no photo.
                    kosPhotoUrl = it.photo?.medium

                    roomCount = it.roomCount

                    membershipStatusLabelText = it.membershipStatus?.value

                    // The label is green only when the membership status text equals the localized
                    // active title. Any other value, null included, gives blue.
                    membershipStatusLabelStyle = if (it.membershipStatus?.value
                            == activity.getString(com.weldelin.dabang.R.string.title_active)
                        ) {
                        LabelCV.LabelStyle.RAINBOW_GREEN
                    } else {
                        LabelCV.LabelStyle.RAINBOW_BLUE
                    }
                }
            }
            20 -> {
                val activity = capturedSecond as GoldPlusKosListActivity
                val query = capturedFirst as String
                val state = p1 as EmptyStateCV.State

                with(state) {
                    illustration = Illustration.EMPTY_STATE

                    // The subtitle formats the captured search query into a string resource, while
                    // the else branch shows its query text as is.
                    title = activity.getString(com.weldelin.dabang.R.string.title_kos_gold_plus_not_found)

                    subtitle = activity.getString(com.weldelin.dabang.R.string.msg_kos_gold_plus_not_found_format, query)
                }
            }
            21 -> {
                val gpUpgradeModalModel = capturedFirst as GPUpgradeModalModel
                val activity = capturedSecond as GoldPlusKosListActivity
                val state = p1 as GPUpgradeModalCV.State

                    // Branch 21 fills the upgrade modal and marks it as not cancelable.
                    state.isCancelable = false

                    state.infoText = gpUpgradeModalModel.infoText

                    state.gpUpgradeBenefitsModel = gpUpgradeModalModel.benefits

                    state.buttonText = gpUpgradeModalModel.buttonText

                    // Each click builds a new GoldPlusKosListAction with the activity and code 1
                    // for close or code 2 for buy, then invokes it at once.
                    state.onClickCloseListener = { GoldPlusKosListAction(activity, 1)() }

                    state.onClickBuyGPListener = { GoldPlusKosListAction(activity, 2)() }
            }
            22 -> {
                val activity = capturedFirst as AppCompatActivity
                val onClickChangePackage = capturedSecond as () -> Unit
                val modalBilling = p1 as DefaultModalCV.State

                // Builds a billing modal with a tertiary secondary button and labels for changing
                // the package and for viewing the billing.
                with(modalBilling) {
                    title = activity.getString(com.weldelin.dabang.core.R.string.title_gp_billing)

                    subtitle = activity.getString(com.weldelin.dabang.core.R.string.msg_gp_billing)

                    buttonSecondaryType = ButtonCV.ButtonType.TERTIARY

                    leftButtonText = activity.getString(com.weldelin.dabang.lib.ui.component.R.string.title_change_package)

                    rightButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_view_billing)

                    // The left button runs the captured change-package function.
                    leftButtonOnClickListener = { onClickChangePackage.invoke() }

                    // The billing detail screen is opened with null passed to newIntent, unlike
                    // the bill items, which pass the clicked invoice id.
                    rightButtonOnClickListener = {
                        activity.startActivity(GPDetailBillingActivity.newIntent(activity, null))
                    }
                }
            }
            23 -> {
                val fromDetailBenefit = capturedFirst as GPDetailBenefitModel
                val subBenefitList = capturedSecond as List<com.weldelin.dabang.feature.goldplus.models.GPDetailSubBenefitModel>
                val state = p1 as GPDetailBenefitCV.State

                with(state) {
                    // Icon URL and title come from the benefit model, while the sub-benefit list
                    // arrives as a separate captured value.
                    icon = fromDetailBenefit.iconUrl
                    description = fromDetailBenefit.title

                    componentMargin = Rectangle(
                        left = Spacing.x16,
                        top = Spacing.x0,
                        right = Spacing.x16,
                        bottom = Spacing.x24,
                    )

                    subBenefits = subBenefitList
                }
            }
            24 -> {
                val capitalizePkgSlug = capturedFirst as String
                val activity = capturedSecond as GoldPlusPackageDetailActivity
                val state = p1 as ButtonCV.State
                // The captured text becomes the label of a large primary button.
                with(state) {
                    buttonText = capitalizePkgSlug
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    // The click goes to a BindActionDispatcher built with the activity and code
                    // 13.
                    onClickListener = BindActionDispatcher(activity, 13)
                }
            }
            25 -> {
                val capitalizedPackageName = capturedFirst as String
                val packagePriceCV = capturedSecond as GoldPlusPackagePriceCV
                val state = p1 as LinkCV.State
                // The whole package name is both the text and a green link.
                with(state) {
                    text = capitalizedPackageName

                    textGravity = Gravity.CENTER or Gravity.CENTER_HORIZONTAL

                    linkText = capitalizedPackageName

                    linkColor = LinkCV.LinkColor.GREEN

                    // Reads the price view's current state at click time, so a listener replaced
                    // after binding is still used, and a null one makes the click do nothing.
                    onLinkClickListener = { packagePriceCV.state.onPriceViewClickListener?.invoke() }
                }
            }
            26 -> {
                val activity = capturedFirst as GoldPlusPeriodActivity
                val state = capturedSecond as Ref.ObjectRef<*>
                with(p1 as TitleNavBarCV.State) {
                    // The title is limited to one line, with a divider shown.
                    isShowDivider = true
                    maxLines = 1
                    // The period title reads the holder's element when this binding runs.
                    // String.format fills it into the localized pattern.
                    titleToolbar = String.format(
                        activity.getString(com.weldelin.dabang.lib.core.ui.R.string.string_format_choose_periode), state.element
                    )
                    // Back navigation goes to the activity's onBackPressed.
                    onBackListener = { activity.onBackPressed() }
                }
            }
            27 -> {
                val selectedPackageName = capturedFirst as String?
                val activity = capturedSecond as GoldPlusPeriodActivity
                val state = p1 as ButtonCV.State
                // Null or empty names use the plain choose-period text. For example, a name
                // "Basic" is formatted into the period pattern instead.
                state.buttonText = if (selectedPackageName != null && selectedPackageName.isNotEmpty()) {
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.string_format_periode, selectedPackageName)
                } else {
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.choose_periode)
                }
            }
            28 -> {
                val capitalizedPackageName = capturedFirst as String
                val segmentCV = capturedSecond as GoldPlusPeriodSegmentCV
                val state = p1 as TextViewCV.State
                with(state) {
                    // Body4 text in BOULDER color.
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4

                    textColor = ColorPalette.BOULDER

                    // Joins the name with the segment's periodType. For example, "Basic" with
                    // periodType "month" gives "Basic per month".
                    text = "$capitalizedPackageName per ${segmentCV.periodType}"
                }
            }
            else -> {
                // The else branch serves every number outside 0 to 28. It shows the offline
                // illustration, and the captured query is the subtitle with no formatting.
                val activity = capturedSecond as GoldPlusStatisticActivity
                val query = capturedFirst as String
                val state = p1 as EmptyStateCV.State

                with(state) {
                    illustration = Illustration.OFFLINE

                    title = activity.getString(com.weldelin.dabang.R.string.title_kos_not_found)

                    subtitle = query
                }
            }
        }
        // Every branch reaches this line, so the result is always Unit.
        return Unit
    }
}
