package unnamed

import android.view.View
import com.weldelin.dabang.core.ui.components.TextModalCV
import com.weldelin.dabang.feature.base.databinding.CvSinggahsiniModalBinding
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.feature.chat.ui.modals.ReportChatModal
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoTransactionViewModel
import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.TnCMamipointTenantActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.PhotoPreviewActivity
import com.weldelin.dabang.feature.pprs.ui.components.StatisticReportDetailCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ReportSectionCV
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.lib.ui.component.modal.SpecificCaseModalCV
import com.weldelin.dabang.ui.activities.PhotoGalleryCarouselActivity
import com.weldelin.dabang.ui.activities.PromotedKosActivity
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

// Cases of ClickRouter that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ClickRouterNewerVersion(
    private val target: Any,
    private val kind: Int,
) {
    fun invoke(vararg args: Any?) {
        when (kind) {
            9 -> (target as PreviewKostActivity).onBackPressed()
        }
    }
}
