/*
 * Fills in the UI state objects of many owner-facing screens and handles some of their click
 * actions, all through one function object whose integer selector picks the branch. Each instance
 * holds two captured values: usually the first is the data model and the second is the hosting
 * activity, fragment or view, and the invoked argument is the component state to fill in. Most
 * branches copy model fields into the receiver state and attach further callbacks that carry the
 * same host. A few branches act on the host instead of filling a state, and one branch creates a
 * new instance with selector 10, so one callback can hand work on to another.
 */
package unnamed

import android.app.Activity
import kotlin.reflect.KClass
import android.view.View
import com.weldelin.dabang.core.ui.components.InputRadioCV
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.entities.OwnerGoldPlusGuideEntity
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.entities.OwnerKosReviewEntity
import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.feature.mamiphoto.ui.components.PhotoPackageCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PackagePrimeCV
import com.weldelin.dabang.feature.managecontract.models.OwnerContractModel
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.managecontract.ui.components.OwnerContractCV
import com.weldelin.dabang.feature.pprs.models.ItemOwnerMetricsModel
import com.weldelin.dabang.feature.pprs.ui.adapters.OwnerMetricsAdapter
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.fragments.OwnerManageFragment
import com.weldelin.dabang.fragments.OwnerStatisticFragment
import com.weldelin.dabang.feature.pprs.ui.components.ListOwnerMetricsCV
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.feature.managecontract.models.RCModalConfirmation
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.PaidBillingInvoiceModel
import com.weldelin.dabang.networks.responses.PhotoGalleryResponse
import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.weldelin.dabang.ui.activities.OwnerGoldPlusGuideActivity
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.components.AutoActivateBookingCV
import com.weldelin.dabang.views.components.MamiPointEntryPointCV
import com.weldelin.dabang.views.components.DormelorBBKTermsEntryPointCV
import com.weldelin.dabang.views.components.OwnerDashboardIncomeSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardKosReviewSectionCV
import com.weldelin.dabang.views.components.OwnerGoldPlusGuideCV
import com.weldelin.dabang.views.components.OwnerKosReviewCV
import com.weldelin.dabang.views.components.OwnerWaitingMenuCV
import com.dormelor.pay.models.AutoActivateBbkContentModel
import com.dormelor.pay.models.KostManagementInfoModel

// Shared callback: [selector] picks which component state or action is handled with the two captured values.
class OwnerUiStateBinder(val selector: Int, val primaryArg: Any?, val secondaryArg: Any?) : Function1<Any?, Unit> {
    /**
     * Every branch casts the argument and both captured values with unchecked `as` casts, so the
     * creator must pair each selector with exactly the types that branch expects; a mismatch
     * throws ClassCastException only when the callback runs, not when it is built.
     */
    override fun invoke(arg: Any?) {
        // Copied into locals so each branch can cast them to the types it needs without repeating
        // the property names.
        val p0 = primaryArg
        val p1 = secondaryArg
        // Selectors 15, 16, 17, 19, 20 and 25 have no branch of their own, and neither does any
        // value above 28 or below 0, so all of them fall to the final else branch and are treated
        // as a photo package state.
        when (selector) {
            0 -> (arg as OwnerContractCV.State).run {
                val contract = p0 as OwnerContractModel
                val activity = p1 as OwnerContractListActivity
                contractId = contract.id.toString()
                avatarUrl = contract.tenantPhoto?.medium
                tenantName = contract.tenantName
                roomNumber = contract.nonNullRoomNumber
                // The formatted rent count is wrapped in parentheses here; for example, a
                // formatter result of 3 Bulan is stored as (3 Bulan).
                rentCount = "(${activity.viewModel.getFormattedRentCount(contract.durationUnit.toString())})"
                // The status enum comes from the activity's view model, which receives the status
                // as a string, while the human-readable label is taken straight from the model on
                // the next line.
                contractStatus = activity.viewModel.getContractStatusEnum(contract.status.toString())
                contractStatusLabel = contract.statusLabel
                hasKtp = contract.hasTenantKtp()
                hasPhoto = contract.hasTenantPhoto()
                claim = contract.isClaim
                code = contract.code
                // The item click handler captures the activity, so clicks go back to the list
                // screen that built this state.
                onContractItemClickListener = OwnerContractListActions(activity, 4)
                Unit
            }
            1 -> (arg as OwnerDashboardKosReviewSectionCV.State).run {
                val reviews = p0 as List<OwnerKosReviewEntity>
                val fragment = p1 as OwnerDashboardFragment
                // Only three sides are passed; the remaining side keeps the default from the
                // Rectangle constructor.
                componentPadding = Rectangle(Spacing.x16,
                        Spacing.x32,
                        Spacing.x16)
                // Each review entity becomes its own card state with an 8-unit bottom margin, so
                // the cards stack with a fixed gap; an empty list gives no cards.
                kosReviews = reviews.map {
                    val reviewState = OwnerKosReviewCV.State()
                    reviewState.componentMargin = Rectangle(bottom = Spacing.x8)
                    reviewState.imageUrl = it.photo?.small
                    reviewState.kosName = it.roomTitle
                    reviewState.ratingAverage = it.reviewAverageRating
                    reviewState.reviewCount = it.reviewCount
                    // Each card's click handler captures both the fragment and that card's own
                    // entity, so a click is resolved against the review that was tapped.
                    reviewState.onClickListener = DispatchFunction0(16, fragment, it)
                    reviewState
                }
                // The link is shown based on the view model's full review list, not on the reviews
                // passed in; for example, a list of 3 shows it and a list of 2 hides it.
                isVisibleLink = fragment.viewModel.kosReviewList.size >
                        2
                // The handler is created and invoked inside the lambda, so a new handler is built
                // on each click rather than once at bind time.
                onLinkClickListener = { OwnerDashboardClickHandler(fragment, 1)() }
                Unit
            }
            2 -> (arg as LinkCV.State).run {
                val view = p0 as OwnerDashboardIncomeSectionCV
                val listener = p1 as Function1<Any?, Unit>
                // The plain text and the link text are both set from the same string resource, and
                // the colour and styles below give the link its bold black look.
                text = view.context.getString(com.weldelin.dabang.R.string.msg_to_financial_report)
                textColor = ColorPalette.TUNDORA
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link1
                linkText = view.context.getString(com.weldelin.dabang.R.string.msg_to_financial_report)
                linkStyle = LinkCV.LinkStyle.BASIC_BOLD
                linkColor = LinkCV.LinkColor.BLACK
                // The listener captured at bind time is wrapped, so a link click goes on to the
                // caller-supplied function.
                onLinkClickListener = SwitchingFunction1(19, listener)
                Unit
            }
            3 -> (arg as AutoActivateBookingCV.State).run {
                val infoModel = p0 as KostManagementInfoModel
                val listener = p1 as Function1<Any?, Unit>
                // The flag is copied from the info model, and the same model is captured again in
                // the click handler on the next line.
                isCompleteMamipay = infoModel.hasValidMamipayProfile
                onClickListener = DispatchFunction0(17, infoModel, listener)
                Unit
            }
            4 -> (arg as DormelorBBKTermsEntryPointCV.State).run {
                val infoCard = p0 as OwnerInfoCardEntity
                val listener = p1 as Function1<Any?, Unit>
                info = infoCard.info
                // The background colour is worked out by the card entity itself, so the colour
                // rule stays with the data.
                bgColor = infoCard.getCardBackgroundColor()
                onClickListener = DispatchFunction0(18, listener, infoCard)
                Unit
            }
            5 -> (arg as LinkCV.State).run {
                val section = p0 as OwnerDashboardKosReviewSectionCV
                val sectionState = p1 as OwnerDashboardKosReviewSectionCV.State
                text = section.context.getString(com.weldelin.dabang.R.string.msg_to_kos_review)
                textColor = ColorPalette.TUNDORA
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link1
                linkText = section.context.getString(com.weldelin.dabang.R.string.msg_to_kos_review)
                linkStyle = LinkCV.LinkStyle.BASIC_BOLD
                linkColor = LinkCV.LinkColor.BLACK
                // The click handler captures the section's state object, not the view, so it acts
                // on whatever that state holds when the link is clicked.
                onLinkClickListener = ViewStateBinder2(sectionState, 25)
                Unit
            }
            6 -> (arg as MamiPointEntryPointCV.State).run {
                val points = p0 as Long?
                val listener = p1 as Function1<Any?, Unit>
                // The points value may be null; it is passed on unchanged, and how null is shown
                // is left to the component.
                mamiPoin = points
                onClickListener = DropdownClickLambda(3, listener)
                Unit
            }
            7 -> (arg as InputRadioCV.State).run {
                val title = p0 as String
                val activity = p1 as OwnerDownPaymentSettingsActivity
                inputRadioTitle = title
                // The list always has exactly two options: id 0 for yes and id 1 for no.
                inputRadioList = listOf(
                        RadioCVState().apply {
                            id = 0
                            radioDescription = activity.getString(com.dormelor.pay.R.string.action_yes)
                            // Yes is selected only when the view model's flag is exactly false,
                            // and no only when it is exactly true; if the flag is null, neither
                            // radio starts selected.
                            isRadioSelected = activity.viewModel.isDownPaymentOptional == false
                        },
                        RadioCVState().apply {
                            id = 1
                            radioDescription = activity.getString(com.dormelor.pay.R.string.action_no)
                            isRadioSelected = activity.viewModel.isDownPaymentOptional == true
                        })
                // The selection callback goes to the activity, which reads the chosen option by
                // the ids set above.
                onRadioSelected = CallbackDispatcher(activity, 5)
                Unit
            }
            8 -> (arg as DefaultModalCV.State).run {
                val confirmation = p0 as RCModalConfirmation
                val activity = p1 as OwnerEditContractActivity
                // The title may wrap onto a second line before it is cut off.
                titleMaxLines = 2
                illustration = Illustration.NEED_HELP
                // If the confirmation gives no title or subtitle, a string resource from the
                // manage-contract feature is used in its place, so the dialog never shows an empty
                // heading.
                title = confirmation.title ?: activity.getString(com.weldelin.dabang.feature.managecontract.R
                        .string.feature_manage_contract_title_edit_contract_confirm_pop_up)
                subtitle = confirmation.subtitle ?: activity.getString(com.weldelin.dabang.feature.managecontract
                        .R.string.feature_manage_contract_msg_edit_contract_confirm_pop_up)
                rightButtonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string
                        .feature_manage_contract_action_save_pop_up)
                leftButtonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string
                        .feature_manage_contract_action_back)
                // The user can dismiss the dialog without pressing either button.
                isCancelable = true
                // Both buttons go back to the same activity; only the selectors differ (14 for
                // save, 15 for back).
                rightButtonOnClickListener = EditContractStateBinder(activity, 14)
                leftButtonOnClickListener = EditContractStateBinder(activity, 15)
                Unit
            }
            9 -> (arg as OwnerGoldPlusGuideCV.State).run {
                // The guide entity may be null; every field below is then set to null through the
                // safe calls.
                val guide = p0 as OwnerGoldPlusGuideEntity?
                val activity = p1 as OwnerGoldPlusGuideActivity
                key = guide?.key
                imgUrl = guide?.imgUrl
                title = guide?.title
                description = guide?.description
                webViewUrl = guide?.webViewUrl
                // Creates a selector-10 binder that captures the activity and this same state
                // object, so the click reads the URL and key stored in the state when it is
                // clicked, not copies taken now.
                onClickListener = OwnerUiStateBinder(10, activity, this)
                Unit
            }
            // This branch ignores the invoked argument and reads everything from the two captured
            // values set up by selector 9.
            10 -> {
                val activity = p0 as OwnerGoldPlusGuideActivity
                val guideState = p1 as OwnerGoldPlusGuideCV.State
                // The URL and key are read from the state when the click happens, so later changes
                // to that state are picked up.
                activity.onGuideClickListener(guideState.webViewUrl, guideState.key)
                Unit
            }
            11 -> (arg as OwnerKosReviewCV.State).run {
                val review = p0 as OwnerKosReviewEntity
                val activity = p1 as OwnerKosReviewActivity
                componentMargin = Rectangle(bottom = Spacing.x8)
                // The medium-size photo is used here, while the dashboard review cards for
                // selector 1 use the small one.
                imageUrl = review.photo?.medium
                kosName = review.roomTitle
                ratingAverage = review.reviewAverageRating
                reviewCount = review.reviewCount
                // Each card captures its own review entity along with the activity, in the same
                // way as the dashboard review cards.
                onClickListener = DispatchFunction0(23, activity, review)
                Unit
            }
            12 -> (arg as DefaultModalCV.State).run {
                val content = p0 as AutoActivateBbkContentModel
                val fragment = p1 as OwnerManageFragment
                // The title, subtitle and right-button label all come from server content, while
                // the left button uses a fixed local string.
                title = content.title
                subtitle = content.subtitle
                rightButtonText = content.buttonName
                // Both buttons capture the same fragment and differ only by selector: 4 for the
                // right button and 5 for the left.
                rightButtonOnClickListener = OwnerManageMenuHandler(fragment, 4)
                leftButtonText = fragment.getString(com.weldelin.dabang.lib.ui.component.R.string.action_later)
                leftButtonOnClickListener = OwnerManageMenuHandler(fragment, 5)
                illustration = Illustration.NEED_HELP
                Unit
            }
            // Here the invoked argument is an Activity, used only to look up the target class by
            // its key; the launch itself goes through the fragment.
            13 -> {
                val activity = arg as Activity
                val fragment = p0 as OwnerManageFragment
                val source = p1 as String
                // The looked-up class is cast to an Activity class without a check, so launching
                // fails at run time if the key resolves to something else.
                @Suppress("UNCHECKED_CAST")
                fragment.launchActivity(CommonUtils.getActivityKClass(activity, "broadcastChatActivity") as KClass<out Activity>,
                        mapOf("feature_broadcast_chat_extra_redirection_source" to source))
                Unit
            }
            14 -> (arg as AlertCV.State).run {
                val item = p0 as OwnerMetricsAdapter.OwnerMetricItem
                val model = p1 as ItemOwnerMetricsModel
                (this as AlertWithCustomIconCV.State).alertIconState = if (model.isAchieved == true) {
                    ImageHolder.State().apply {
                        imageDrawable = BasicIcon.ALERT_SUCCESS
                        imageSize = IconSize.SMALL
                        imageTint = ColorPalette.SPANISH
                    }
                } else {
                    ImageHolder.State().apply {
                        imageDrawable = BasicIcon.ALERT_ERROR
                        imageSize = IconSize.SMALL
                        imageTint = ColorPalette.ROSE_MADDER
                    }
                }
                singleTextState = TextViewCV.State().apply {
                    // The label follows the same rule as the icon, so a null isAchieved reads as
                    // not achieved yet.
                    text = if (model.isAchieved == true) {
                        // The string comes from the adapter's context, which the metric item
                        // reaches through its adapter reference.
                        item.adapter.context.getString(com.weldelin.dabang.lib.core.ui.R.string.achieved)
                    } else {
                        item.adapter.context.getString(com.weldelin.dabang.lib.core.ui.R.string.not_achieved_yet)
                    }
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4
                    textColor = ColorPalette.EMPEROR
                }
                componentMargin = Rectangle(top = Spacing.x8)
                // Two zero spacings are passed and the remaining sides keep their defaults, so the
                // small alert sits without extra inner padding.
                componentPadding = Rectangle(Spacing.x0, Spacing.x0)
                alertTypeSize = AlertTypeSize.SMALL
                isAlertBorderLess = true
                Unit
            }
            18 -> (arg as EmptyStateCV.State).run {
                val helper = p0 as StatisticReportCVHelper
                val fragment = p1 as OwnerStatisticFragment
                illustration = Illustration.KOS_NOT_FOUND
                // The title and subtitle come from the statistic helper, so the empty-state text
                // follows that helper's rules.
                title = helper.getEmptyStateTitleText()
                subtitle = helper.getEmptyStateSubtitleText()
                // If the fragment has no context, the safe-call chain yields null, and that null
                // goes through or0 before it is used as the height.
                illustrationSize = ImageSize(-1, fragment.context?.resources?.getDimensionPixelSize
                    (com.weldelin.dabang.core.R.dimen.dabang_216dp).or0())
                Unit
            }
            // The argument is cast only to check that it is a View; the saved click listener is
            // then called with the captured menu view, and nothing happens if that listener is
            // null.
            22 -> {
                arg as View
                val menuState = p0 as OwnerWaitingMenuCV.State
                val menuView = p1 as OwnerWaitingMenuCV
                menuState.onClickListener?.invoke(menuView)
                Unit
            }
            23 -> (arg as LinkCV.State).run {
                val packageView = p0 as PackagePrimeCV
                val packageState = p1 as PackagePrimeCV.State
                componentPadding = Rectangle(left = Spacing.x16)
                text = packageView.context.getString(com.weldelin.dabang.lib.core.ui.R.string.edit)
                linkText = packageView.context.getString(com.weldelin.dabang.lib.core.ui.R.string.edit)
                linkColor = LinkCV.LinkColor.GREEN
                // The package state's update listener is called when the link is clicked, not when
                // this state is built, so it reflects what the state holds at that moment.
                onLinkClickListener = { packageState.updateClickListener() }
                Unit
            }
            24 -> (arg as BalanceHistoryCV.State).run {
                val data = p0 as BalanceHistoryEntity
                val fragment = p1 as PaidBalanceHistoryFragment
                // The balance line shows the linked transaction's name, or null when there is no
                // transaction entity.
                saldo = data.transactionEntity?.name
                status = data.status
                requestDate = data.requestedAt
                // The price is formatted only when it is present; a null price leaves the field
                // null.
                price = data.price?.toStringRupiahNoSpaces()
                // The click handler captures the fragment and this row's entity, so a click can be
                // tied to the tapped history entry.
                eventClickListener = DispatchFunction0(29, fragment, data)
                Unit
            }
            26 -> (arg as BillingItemComponent.State).run {
                val model = p0 as PaidBillingInvoiceModel
                val fragment = p1 as PaidBillingFragment
                id = model.invoiceId
                date = model.formattedPaidDate()
                name = model.formattedTenantName()
                price = model.formattedAmount()
                room = model.formattedRoomName()
                rentType = model.formattedRentType()
                status = model.formattedStatus()
                statusColor = ColorPalette.TUNDORA
                // Every invoice row shares the same fragment handler (selector 0), with no per-row
                // data captured here.
                onItemClick = PaidBillingFragmentHandler(fragment, 0)
                // The status has three outcomes: transferred and from Mamipay gives TRANSFERRED;
                // transferred but not from Mamipay gives TRANSFERRED_OUTSIDE; anything not
                // transferred gives PROCESSED, whatever the Mamipay flag says.
                billingStatus = when {
                    model.hasTransferred && model.fromMamipay ->
                        BillingItemComponent.BillingStatus.TRANSFERRED
                    model.hasTransferred && !model.fromMamipay ->
                        BillingItemComponent.BillingStatus.TRANSFERRED_OUTSIDE
                    else -> BillingItemComponent.BillingStatus.PROCESSED
                }
                Unit
            }
            27 -> {
                // The argument is a nullable position, passed as it is to the carousel together
                // with the gallery response captured at bind time.
                val position = arg as Int?
                val activity = p0 as PhotoGalleryActivity
                val response = p1 as PhotoGalleryResponse
                activity.goToGalleryCarousel(response, position)
                Unit
            }
            28 -> (arg as TextViewCV.State).run {
                val title = p0 as String
                // The top margin is supplied by the caller, so each section header can sit at its
                // own distance from the content above it, while the left and bottom margins stay
                // fixed.
                val topSpacing = p1 as Spacing
                text = title
                componentMargin = Rectangle(left = Spacing.x16,
                        top = topSpacing,
                        bottom = Spacing.x8)
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                textColor = ColorPalette.TUNDORA
                Unit
            }
            // The metric item is only type-checked; the click is logged as a tracking event before
            // the modal is shown.
            21 -> {
                arg as ItemOwnerMetricsModel
                val fragment = p0 as OwnerStatisticFragment
                val listState = p1 as ListOwnerMetricsCV.State
                fragment.viewModel.trackLPLCardClicked(fragment.requireContext(), "PPRS Statistik")
                // showNow adds the dialog right away instead of queueing it, and the list state's
                // simple class name is used as the fragment tag.
                PerformanceMetricsModalCV
                    .create(OwnerStatisticCallback(fragment, 13))
                    .showNow(
                        fragment.childFragmentManager,
                        listState.javaClass.simpleName
                    )
            }
            else -> (arg as PhotoPackageCV.State).run {
                // Any selector without its own branch ends up here, so those values must come with
                // a PhotoModel and a PhotoPackageActivity.
                val model = p0 as PhotoModel
                val activity = p1 as PhotoPackageActivity
                title = model.name
                price = model.price
                markupPrice = model.markupPrice
                benefits = model.benefits
                // The markup price is shown only when there is a Gold Plus discount above zero;
                // for example, a discount of 0 hides it and 5000 shows it.
                isShowMarkupPrice =
                        model.goldPlusDiscountAmount > 0L
                componentMargin = Rectangle(
                        Spacing.x16,
                        Spacing.x16,
                        Spacing.x16)
                // The button handler captures the activity and this package's model, so a click is
                // tied to the package it was built for.
                buttonClickListener = ActionDispatchFunction(0, activity, model)
                Unit
            }
        }
    }
}
