/*
 * Runs one of two screen actions chosen by actionId, casting receiver and argument to the types
 * that case expects. Case 1 routes a tapped label on PreviewKostActivity to the matching page or
 * loader. Case 15 starts a swiper's automatic swiping at an interval taken from a state object.
 * Any other actionId returns without doing anything.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.adapters.RadioButtonAdapter
import com.weldelin.dabang.adapters.RentTypeAdapter
import com.weldelin.dabang.adapters.RoomNumberTenantDataAdapter
import com.weldelin.dabang.adapters.RoomPriceTenantDataAdapter
import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.databinding.FragmentNotificationBinding
import com.weldelin.dabang.databinding.FragmentUpdateNotificationBinding
import com.weldelin.dabang.entities.RentTypeEntity
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.models.PhotoTrackerModel
import com.weldelin.dabang.feature.mamiphoto.trackers.MamiPhotoTracker
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.fragments.TenantNotificationInformationFragment
import com.weldelin.dabang.fragments.UpdateNotificationFragment
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV
import com.weldelin.dabang.models.IdentitySecurityDisclaimerModel
import com.weldelin.dabang.models.RoomPriceModel
import com.weldelin.dabang.networks.responses.DbetSubmissionResponse
import com.weldelin.dabang.ui.activities.AllKosTypeActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.ui.activities.deleteAccount.DeleteAccountOtpActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserOtpActivity
import com.weldelin.dabang.views.VerificationSuccessDialog
import com.weldelin.dabang.views.components.DeleteAccountConfirmationCV
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.dormelor.pay.models.AutoActivateBbkContentModel
import com.dormelor.pay.models.BookingTncModel
import com.dormelor.pay.trackers.BookingOwnerTracker
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.activities.SuccessScreenActivity
import com.dormelor.pay.ui.activities.VerificationCodeActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import java.util.Locale
import kotlin.jvm.internal.Ref

// Cases of ActionDispatchFunction that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ActionDispatchFunctionNewerVersion(
    val actionId: Int,
    val receiver: Any?,
    val argument: Any?,
) {
    /**
     * The values passed here are ignored; the result depends only on actionId, receiver and
     * argument.
     */
    fun invoke(vararg args: Any?) {
        // Each case returns early; an actionId matching neither case falls through and returns
        // Unit.
        when (actionId) {
            1 -> {
                // receiver must be a PreviewKostActivity, or the cast throws ClassCastException.
                val previewKostActivity = receiver as PreviewKostActivity
                // The action is matched against localized strings, so the labels passed in must
                // come from the same resources. A null or unmatched action does nothing.
                val action = argument as String?
                if (action == previewKostActivity.getString(
                        com.weldelin.dabang.feature.booking.R.string.feature_booking_subtitle_action_kost_rule
                    )
                ) {
                    // The kost rule label opens the kos information detail page.
                    previewKostActivity.openKosInformationDetailPage()
                } else if (action == previewKostActivity.getString(
                        com.weldelin.dabang.feature.booking.R.string.feature_booking_subtitle_action_kost_facilities
                    )
                ) {
                    // The facilities label goes through onCheckStoriesLoaded instead of opening a
                    // page directly from here.
                    previewKostActivity.onCheckStoriesLoaded()
                } else if (action == previewKostActivity.getString(
                        com.weldelin.dabang.feature.booking.R.string.feature_booking_title_kos_price_booking_form
                    )
                ) {
                    // The booking-form price label opens the kos fee page. The labels are checked
                    // in this order, so if two resources resolve to the same text in some locale,
                    // the earlier branch wins.
                    previewKostActivity.openKosFeePage()
                }
                // Returns Unit whether or not a label matched.
                return
            }
            15 -> {
                // receiver must be a SwiperCV and argument a non-null SwiperCV.State; a null
                // argument fails the cast.
                val swiper = receiver as SwiperCV
                val state = argument as SwiperCV.State
                // The interval comes from the passed state rather than from the swiper itself, so
                // each caller picks it per call.
                swiper.runAutoSwipe(state.autoSwipeInterval)
                return
            }
        }
    }
}
