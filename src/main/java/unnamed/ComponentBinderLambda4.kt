/*
 * Implements one callback that binds component states, toggles views or starts screens, with the
 * behaviour chosen by the integer kind. The target is fixed when the object is built, and p is
 * supplied on each call. Each branch casts target and p to the types it expects, so a kind paired
 * with the wrong target or argument throws a ClassCastException at that cast. Most branches fill
 * text, style and colour on a state object passed in as p, and the loading-flag branches show or
 * hide a view.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.databinding.ActivityPhotoGalleryCarouselBinding
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.entities.OwnerNumberUpdateEntity
import com.weldelin.dabang.entities.RoomAllotmentEntity
import com.weldelin.dabang.enums.OwnerRoomListFromTypeEnum
import com.weldelin.dabang.feature.goldplus.models.GPItemPackageModel
import com.weldelin.dabang.feature.mamiads.R as MamiadsR
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamipoin.models.NearExpiryModel
import com.weldelin.dabang.feature.mamipoin.ui.views.ExpiredPointItemComponent
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeBenefitCV
import com.weldelin.dabang.feature.pprs.R as PprsR
import com.weldelin.dabang.feature.pprs.models.TrackerModel
import com.weldelin.dabang.feature.pprs.trackers.PPRSTracker
import com.weldelin.dabang.feature.pprs.ui.components.PercentageItemCV
import com.weldelin.dabang.feature.pprs.ui.components.PercentageReportCV
import com.weldelin.dabang.feature.pprs.ui.helper.ProductRecommendationCVHelper
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceModalCV
import com.weldelin.dabang.lib.core.ui.R as CoreUiR
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.IdentityCardModel
import com.weldelin.dabang.models.PaidBillingSummaryModel
import com.weldelin.dabang.ui.activities.OwnerPropertyNearbyActivity
import com.weldelin.dabang.ui.activities.OwnerVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.PaymentDeeplinkActivity
import com.weldelin.dabang.ui.activities.PreviewPhotoVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingTenantActivity
import com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.weldelin.dabang.ui.adapters.OwnerNotificationAdapter
import com.weldelin.dabang.ui.fragments.OwnerPropertyNearbyFragment
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFilterBottomDialog
import com.weldelin.dabang.views.billing.PaidBillingSummaryCV
import com.weldelin.dabang.views.components.OwnerStatisticMenuCV
import com.weldelin.dabang.views.components.PasswordSettingCV
import com.weldelin.dabang.views.components.PromoNotificationCV
import java.util.Locale

/**
 * Shared callback for several screens; [kind] selects which component state is bound or which action runs
 * for the captured [target].
 */
class ComponentBinderLambda4(val target: Any?, val kind: Int) : Function1<Any?, Unit> {

    /**
     * Stores the state as target and fixes kind 16, the branch that picks the trend icon and tint
     * from that state; cv is not kept.
     */
    constructor(cv: PercentageItemCV, state: PercentageItemCV.State) : this(state, 16)

    /**
     * The type of p depends on kind: a nullable or plain Boolean for visibility toggles, a
     * component State for binders, an Int page index or an entity for actions.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            // Reads the label from the adapter's context first, then writes text, Body3 style and
            // MINE_SHAFT colour onto the TextViewCV state.
            0 -> ((target as OwnerNotificationAdapter)).context.getString(CoreR.string.notification_filter_label_main).let { (p as TextViewCV.State).run { text = it; textStyle = CoreUiR.style.Body3; textColor = ColorPalette.MINE_SHAFT } }
            // A null name leaves the current text untouched instead of clearing it.
            1 -> (p as String?)?.let { (target as OwnerPropertyNearbyActivity).binding.propertyNameTextView.text = it }
            // A null flag changes nothing; false uses GONE, so the loading view also stops taking
            // layout space.
            2 -> (p as Boolean?)?.let { (target as OwnerPropertyNearbyFragment).binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE }
            // p must be non-null here, and the two buttons always end in opposite states: true
            // shows the done button and hides the update button, false does the reverse.
            3 -> (p as Boolean).let { (target as ActivityUpdateRoomAvailabilityBinding).run { if (it) { keyboardDoneButton.visibility = View.VISIBLE; updateRoomViewButton.visibility = View.GONE } else { keyboardDoneButton.visibility = View.GONE; updateRoomViewButton.visibility = View.VISIBLE } } }
            // Only a false value clears the error message to an empty string; true leaves any
            // existing message in place.
            4 -> if (!(p as Boolean)) (target as RoomAllotmentEntity).errorMessage = ""
            // Clicks are ignored while the view model reports loading. From the allotment
            // dashboard it opens the allotment screen by id; otherwise it opens the price screen
            // for a result with request code 68, passing true unless fromType is the price
            // dashboard.
            5 -> { target as OwnerRoomListActivity; p as OwnerNumberUpdateEntity; if (!target.viewModel.isShowLoading()) if (target.viewModel.fromType == OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_ROOM_ALLOTMENT.value) target.startActivity(OwnerRoomAllotmentActivity.newIntent(target, p.id)) else target.startActivityForResult(OwnerRoomPriceActivity.newIntent(target, p, p.id, target.viewModel.fromType != OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_PRICE.value), 68) }
            // Target is the state itself and p is ignored; a null listener makes this a no-op.
            6 -> (target as OwnerStatisticMenuCV.State).onClickListener?.invoke()
            // The card is stored only when a verification model exists, but the texts are rebound
            // in either case.
            7 -> { target as OwnerVerificationIdentityActivity; p as IdentityCardModel; val mdl = target.viewModel.verificationIdentityModel; if (mdl != null) { mdl.identityCard = p }; target.bindIdentityCardTexts() }
            // Besides toggling loading, a true value also sets isEmptyView to false; false or null
            // leave that flag alone.
            8 -> { target as POTSOnBoardingOwnerActivity; (p as Boolean?)?.let { target.binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE }; if (p == true) target.viewModel.isEmptyView.value = false }
            // Same handling as the owner onboarding branch, applied to the tenant onboarding
            // screen.
            9 -> { target as POTSOnBoardingTenantActivity; (p as Boolean?)?.let { target.binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE }; if (p == true) target.viewModel.isEmptyView.value = false }
            10 -> (p as Boolean?)?.let { (target as POTSTenantScanActivity).binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE }
            // Fills the empty state with the no-invoice illustration, using strings resolved
            // through the fragment.
            11 -> (target as PaidBalanceHistoryFragment).run { p as EmptyStateCV.State; p.illustration = Illustration.NO_INVOICE; p.title = getString(MamiadsR.string.title_empty_transaction); p.subtitle = getString(CoreR.string.msg_empty_transaction_paid_history) }
            // The summary model may be null, and every amount and count then falls back to zero.
            // The margin uses x16 on left and right only.
            13 -> (p as PaidBillingSummaryCV.State).run { val mdl = target as PaidBillingSummaryModel?; transferredAmount = mdl?.amountDisbursed ?: 0L; transferredBill = mdl?.outsideMamipayCount ?: 0; totalBill = mdl?.totalCount ?: 0; paidAmount = mdl?.amount ?: 0L; componentMargin = Spacing.x16.run { Rectangle(left = this, right = this) }; componentPadding = Rectangle(Spacing.x16, Spacing.x12) }
            14 -> (p as TextViewCV.State).run { text = (target as PasswordSettingCV).context?.getString(R.string.action_update_password); textStyle = CoreUiR.style.Title5; textColor = ColorPalette.MINE_SHAFT }
            15 -> (p as Boolean?)?.let { (target as PaymentDeeplinkActivity).binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE }
            // isUp is tested before isDown, so if both are true the up icon wins, and null counts
            // as false. For example, isUp null and isDown true gives STATISTIC_DOWN tinted
            // CRAYOLA, and both null gives ADD_MINUS in DUSTY_GRAY.
            16 -> (p as ImageHolder.State).run { imageSize = IconSize.XSMALL; imageDrawable = (target as PercentageItemCV.State).run { if (isUp == true) BasicIcon.STATISTIC_UP else if (isDown == true) BasicIcon.STATISTIC_DOWN else BasicIcon.ADD_MINUS }; imageTint = target.run { if (isUp == true) ColorPalette.BRAND else if (isDown == true) ColorPalette.CRAYOLA else ColorPalette.DUSTY_GRAY } }
            // Both title and subtitle get a zero left margin, and their texts come from the report
            // state's property name and summary.
            17 -> (p as ListItemTwoRowCV.State).run { val r0 = Spacing.x0; marginTitleText = Rectangle(left = r0); marginSubTitleText = Rectangle(left = r0); titleText = (target as PercentageReportCV.State).run { propertyName }; subtitleText = target.run { summaryText } }
            18 -> (p as TextViewCV.State).run { text = (target as PerformanceModalCV).getString(PprsR.string.feature_pprs_recommendation_performance_description); textStyle = CoreUiR.style.Heading5; textColor = ColorPalette.MINE_SHAFT; componentMargin = Spacing.x16.run { Rectangle(left = this, right = this) } }
            // The label shows the discount from the PeriodCV's current state in the rainbow-red
            // style.
            19 -> (p as LabelCV.State).run { labelText = (target as PeriodCV).state.discount; labelStyle = LabelCV.LabelStyle.RAINBOW_RED }
            // Writes the inverse of the target state's flag onto p: true becomes false, while
            // false or null become true.
            20 -> (p as PeriodCV.State).run { isChecked = (target as PeriodCV.State).isChecked != true }
            // Moves the pager to the page after p, so p = 0 selects item 1.
            21 -> (p as Int).let { (target as ActivityPhotoGalleryCarouselBinding).run { photoGalleryViewPager.setCurrentItem(it + 1) } }
            // A null totalPoint leaves point null. The expiry date is reparsed from the yyyy-MM-dd
            // HH:mm:ss pattern into dd MMM yyyy.
            22 -> (target as NearExpiryModel).let { model -> val diff = model.totalPoint; (p as ExpiredPointItemComponent.State).run { point = diff?.toStringWithPoint(); date = DateHelper.convertDateFormat(model.expiredDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") } }
            // Context may be null, in which case the label text is null.
            23 -> (p as LabelCV.State).run { labelText = (target as PremiumBalanceEntryPointCV).context?.getString(CoreUiR.string.action_tab_waiting_payment); labelStyle = LabelCV.LabelStyle.RAINBOW_YELLOW }
            // Target is the state itself and p is ignored; nothing happens without a listener.
            24 -> (target as PremiumBalanceEntryPointCV.State).onClickListener?.invoke()
            // The text is null when the package has no bonus balance; style and colour are set
            // regardless.
            25 -> (p as TextViewCV.State).run { textStyle = CoreUiR.style.Body4; text = (target as GPItemPackageModel).run { packageEntity }.bonusMamiadsBalance?.description; textColor = ColorPalette.BRAND }
            26 -> (p as Boolean?)?.let { (target as PreviewPhotoVerificationIdentityActivity).binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE }
            // Marks the benefit with the new label in the dark-yellow pill style.
            27 -> (p as LabelCV.State).run { labelText = (target as PrimeBenefitCV).context.getString(CoreUiR.string.new_label); labelStyle = LabelCV.LabelStyle.PILL_DARK_YELLOW }
            else -> (p as TextViewCV.State).run { text = ((target as PromoNotificationCV).run { context }).getString(CoreR.string.notification_filter_label_information_and_promo); textStyle = CoreUiR.style.Body3; textColor = ColorPalette.MINE_SHAFT }
        }
    }
}
