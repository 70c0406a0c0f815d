/*
 * Sends a view click to one of many screen actions. An integer fixed at construction picks the
 * action, and it is applied to one untyped target object. Each branch casts the target to the type
 * it expects, so target and kind must be paired correctly; a mismatch throws ClassCastException on
 * click, not at construction. Kinds 0 through 28 each have their own branch, and any other value,
 * negative included, falls to the search-view branch. The clicked view passed to onClick is never
 * read.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.ui.components.TextModalCV
import com.weldelin.dabang.feature.base.databinding.CvSinggahsiniModalBinding
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.chat.ui.modals.ReportChatModal
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.TnCMamipointTenantActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.PhotoPreviewActivity
import com.weldelin.dabang.feature.pprs.ui.components.StatisticReportDetailCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ReportSectionCV
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.lib.ui.component.modal.SpecificCaseModalCV
import com.weldelin.dabang.ui.activities.PhotoGalleryCarouselActivity
import com.weldelin.dabang.ui.activities.PromotedKosActivity
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity
import com.weldelin.dabang.ui.activities.TenantNotificationActivity
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingTenantActivity
import com.weldelin.dabang.ui.activities.pots.POTSSuccessActivity
import com.weldelin.dabang.ui.activities.pots.POTSTutorialActivity
import com.weldelin.dabang.ui.activities.register.RegisterPrivacyActivity
import com.weldelin.dabang.viewModels.SettingViewModel
import com.weldelin.dabang.views.TextViewSearchView
import com.weldelin.dabang.views.components.RegisterKostHomePageCV
import com.weldelin.dabang.views.createkos.StageInputDownPaymentCV
import com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV
import com.dormelor.pay.ui.activities.RegisterDataActivity
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.adapters.PriceFormAdapter
import com.dormelor.pay.ui.dialogs.PropertyBottomDialog
import com.dormelor.pay.ui.fragments.ProcessTenantContractRoomAllotmentFragment
import com.weldelin.dabang.SettingActivity

/** Shared click listener; [kind] selects which action is run on [target]. */
public class ClickRouter(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as POTSOnBoardingOwnerActivity).onNext()
            1 -> (target as POTSOnBoardingTenantActivity).onNext()
            2 -> (target as POTSSuccessActivity).openHistoryBooking()
            3 -> (target as POTSTutorialActivity).finish()
            4 -> (target as PhotoGalleryCarouselActivity).onBackPressed()
            5 -> (target as PhotoPreviewActivity).finish()
            6 -> {
                val activity = target as PhotoTransactionActivity
                // The back press is skipped only when the loading value is exactly true; a false
                // or null value lets it through.
                if (activity.viewModel.isLoading.value != true) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            // Kind 7 does not act on the target's own methods; it passes the point info activity
            // and a fixed string to the terms screen's static starter.
            7 -> TnCMamipointTenantActivity.startActivity(
                target as PointInfoTenantActivity,
                "[User] MamiPoin Expired Info Page",
            )
            // Listeners held in component state are optional, so the safe call turns a click into
            // a no-op when one is null; this holds for kinds 8, 15, 18, 19, 23, 24, 25, 26 and the
            // default branch.
            8 -> {
                val container = target as PremiumBalanceEntryPointCV
                container.state.onClickListener?.invoke()
            }
            9 -> (target as PreviewKostActivity).onBackPressed()
            // Unlike the state-held listeners, the adapter's item listener is invoked with no null
            // check.
            10 -> (target as PriceFormAdapter).itemClickListener.invoke()
            11 -> (target as ProcessTenantContractRoomAllotmentFragment).openOwnerUpdateRoomAllotment()
            12 -> (target as PromotedKosActivity).onBackPressed()
            13 -> (target as PropertyBottomDialog).closeButtonClicked()
            14 -> (target as RegisterDataActivity).sendRegisterMamiPay()
            15 -> {
                val state = target as RegisterKostHomePageCV.State
                state.onClick?.invoke()
            }
            16 -> (target as RegisterMamipayActivity).sendRegisterMamiPay()
            17 -> {
                val activity = target as RegisterPrivacyActivity
                // Kind 17 records the "close" tracking event first and only then navigates back.
                activity.trackTncVisited("close")
                activity.onBackPressed()
            }
            18 -> (target as ReportChatModal).state.onReportClickListener?.invoke()
            19 -> {
                val state = target as ReportSectionCV.State
                state.onclickListener?.invoke()
            }
            20 -> (target as RequestForgotPasswordActivity).hideKeyboard()
            // Kind 21 deletes nothing itself; it only asks the settings view model to validate the
            // deletion.
            21 -> (target as SettingActivity).viewModel.validateDeletion()
            22 -> {
                // Kind 22 casts the target to a view binding rather than a view, and each click
                // rebinds its checkbox component with a newly built binder.
                val binding = target as CvSinggahsiniModalBinding
                binding.checkBoxCV.bind(BookingProgressBinder(17))
            }
            23 -> (target as SpecificCaseModalCV).state.onDismissListener?.invoke()
            24 -> {
                val state = target as StageInputDownPaymentCV.State
                state.onClickListener?.invoke()
            }
            25 -> {
                val state = target as StageInputTextWithCheklistCV.State
                state.onClickListener?.invoke()
            }
            26 -> {
                val container = target as StatisticReportDetailCV
                container.state.infoOnClickListener?.invoke()
            }
            27 -> {
                val activity = target as TenantNotificationActivity
                // The request code is the activity's own success-login constant, so any result is
                // matched against that same value.
                LoginManagerDabang.openLoginPage(activity, requestCode = TenantNotificationActivity.ARG_SUCCESS_USER_LOGIN)
            }
            28 -> (target as TextModalCV).dismiss()
            else -> (target as TextViewSearchView).onClickLinear?.run()
        }
    }
}
