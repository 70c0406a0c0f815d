package unnamed

import androidx.core.view.ViewCompat
import com.weldelin.dabang.databinding.ActivityBookingPaymentEstimationBinding
import com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity
import com.weldelin.dabang.dynamic.feature.mamihelp.databinding.ActivityHelpBinding
import com.weldelin.dabang.databinding.ActivityFormFinishedContractBinding
import com.weldelin.dabang.databinding.ActivityGoldPlusKosListBinding
import com.weldelin.dabang.databinding.ActivityInputAddressBinding
import com.weldelin.dabang.databinding.ActivityInputDataKostBinding
import com.weldelin.dabang.databinding.ActivityInputFacilitiesBinding
import com.weldelin.dabang.databinding.ActivityInputPhotoRoomBinding
import com.weldelin.dabang.databinding.ActivityInputRoomAllotmentBinding
import com.weldelin.dabang.databinding.ActivityMamiAdsBinding
import com.weldelin.dabang.databinding.ActivityOwnerDownPaymentSettingsBinding
import com.weldelin.dabang.databinding.ActivityPropertyOwnerBinding
import com.weldelin.dabang.databinding.FragmentMainBinding
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssOwnerBookingSettingBinding
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssRentProvisionSubmissionBinding
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssSelectKosBinding
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.RentProvisionSubmissionActivity
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityBroadcastReceiverBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityCreateBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityDetailBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityOnboardingBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectBroadcastTemplatesBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectKostBinding
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastReceiverActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBalanceHistoryBinding
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityGuidelineMamipointBinding
import com.weldelin.dabang.feature.mamipoin.ui.activities.GuidelineMamipointActivity
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosBillDetailBinding
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosContractBinding
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosHelpBinding
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosInformationBinding
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosHelpActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.feature.myVoucher.databinding.ActivityMyVoucherBinding
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.viewModels.FormFinishedContractViewModel
import com.weldelin.dabang.viewModels.MainViewModel
import com.google.android.material.appbar.AppBarLayout
import com.dormelor.pay.databinding.ActivityBillingDetailBinding
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import kotlin.math.abs

// Cases of AppBarOffsetListener that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class AppBarOffsetListenerNewerVersion(val type: Int, val first: Any?, val second: Any?) {
    fun invoke(vararg args: Any?) {
        when (type) {
            14 -> {
                val activityInputPhotoRoomBinding = first as ActivityInputPhotoRoomBinding
                val inputPhotoRoomActivity = second as InputPhotoRoomActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityInputPhotoRoomBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityInputPhotoRoomBinding.toolbarView?.setTitle(
                        inputPhotoRoomActivity.getString(
                            com.weldelin.dabang.R.string.title_step_preview_photo_room
                        )
                    )
                    activityInputPhotoRoomBinding.toolbarView?.showToolbarLineView(true)
                    return
                }
                activityInputPhotoRoomBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityInputPhotoRoomBinding.toolbarView?.setTitle(null)
                activityInputPhotoRoomBinding.toolbarView?.showToolbarLineView(false)
            }
        }
    }
}
