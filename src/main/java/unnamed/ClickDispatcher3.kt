/*
 * Handles clicks for many screens through one listener class. The constructor pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects, then
 * runs that screen's action. Actions include going back, dismissing dialogs, invoking stored
 * callbacks, starting activities and posting Bundles on the default EventBus. Kind and target must
 * match: a mismatched pair throws ClassCastException only when the view is clicked. Kinds without
 * a branch of their own, such as 1, 6, 7, 10 and 16, fall through to the POTSErrorActivity reload.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.weldelin.dabang.NotifFormUpdateActivity
import com.weldelin.dabang.dialogs.NoInternetBottomView
import com.weldelin.dabang.dialogs.NotePriceComponentDialog
import com.weldelin.dabang.dialogs.OwnerVerificationDialog
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerCheckinDateSettingActivity
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.ui.activities.GuidelineMamipointActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointTncActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.ListRoomTypeActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangePhoneUniqueCodeActivity
import com.weldelin.dabang.feature.pprs.ui.activities.OwnerRoomTypeActivity
import com.weldelin.dabang.items.MrtItem
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.activities.OwnerGoldPlusGuideActivity
import com.weldelin.dabang.ui.activities.OwnerPropertyNearbyActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.ui.activities.pots.POTSErrorActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.ui.fragments.OnBoardingNewTenantFragment
import com.weldelin.dabang.ui.fragments.OwnerPropertyFragment
import com.weldelin.dabang.views.components.MamiPointEntryPointCV
import com.weldelin.dabang.views.components.OwnerDashboardProfileSectionCV
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.ui.activities.AddTenantSequencesActivity
import com.dormelor.pay.ui.activities.ManageBookingKostListActivity
import com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity
import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity
import com.dormelor.pay.ui.activities.OwnerRoomNumberActivity
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.adapters.OwnerRoomNumberAdapter
import com.dormelor.pay.ui.views.MamiSnackbarView

import org.greenrobot.eventbus.EventBus

/**
 * The target is held for the listener's lifetime, so a listener attached to a view keeps that
 * screen, dialog or adapter reachable.
 */
class ClickDispatcher3(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * The clicked view is never read; every branch acts only on target.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ListRoomTypeActivity
                // Going through the back-press dispatcher lets registered back callbacks run
                // before the default back handling.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                val fragment = target as MamiAdsActivity
                fragment.openMamiAdsOnBoarding()
            }
            3 -> {
                val dialog = target as MamiPhotoGuideModalCV
                dialog.dismiss()
            }
            4 -> {
                val state = target as MamiPointEntryPointCV.State
                // Does nothing when the state holds no listener.
                state.onClickListener?.invoke()
            }
            5 -> {
                val activity = target as MamiPrimeOnBoardingActivity
                // The help-center URL is read from the view model's current landing page value and
                // is null if that value is not loaded. It is passed under url_web to the activity
                // named by the string.
                activity.launchReflectionActivity("com.dormelor.pay.ui.activities.WebViewActivity", mapOf("url_web" to activity.viewModel.landingPageModel.value?.helpCenterUrl))
            }
            8 -> {
                val activity = target as ManageBookingKostListActivity
                val intent = OnBoardingAutoBbkActivity.newIntent(activity, source = RedirectionSourceBookingEnum.MANAGE_DIRECT_BOOKING.source)
                // The result returns to this activity's onActivityResult under request code 92.
                activity.startActivityForResult(intent, 92)
            }
            9 -> {
                val item = target as MrtItem
                val state = item.state
                // Only child items post an event; other items ignore the click.
                if (state.isChild) {
                    val mapData = Bundle().apply {
                        putParcelable("mrt_click", item.state.subChildEntity)
                        putString("city_name", item.state.cityEntity?.city)
                    }
                    // Subscribers to the default EventBus get the sub-child entity and the city
                    // name, which may be null.
                    EventBus.getDefault().post(mapData)
                }
            }
            11 -> {
                val fragment = target as NotePriceComponentDialog
                fragment.dismiss()
            }
            12 -> {
                val activity = target as NotifFormUpdateActivity
                activity.onBackPressed()
            }
            13 -> {
                val activity = target as OnBoardingAddTenantActivity
                activity.startActivity(Intent(activity, AddTenantSequencesActivity::class.java))
                // Finishing right after starting replaces the onboarding screen, so going back
                // from the sequence does not return to it.
                activity.finish()
            }
            14 -> {
                val activity = target as OnBoardingAutoBbkActivity
                // A deep-link launch refreshes room information in place instead of opening
                // registration. This needs the extra to be present and true.
                if (activity.intent.hasExtra("extra_is_from_deeplink") && activity.intent.getBooleanExtra("extra_is_from_deeplink", false)) {
                    activity.viewModel.getInformationRooms()
                    return
                }
                // Room id defaults to 0 when absent. The create-kost flag is true only when the
                // redirection source equals the CREATE_KOST source. Property id is null, not 0,
                // when its extra is missing. The result comes back under request code 34.
                activity.startActivityForResult(RegisterMamipayActivity.newIntent(activity, MamiApp.sessionManager.userId, activity.intent.getIntExtra("extra_room_id", 0), activity.intent.hasExtra("extra_redirection_source") && activity.intent.getStringExtra("extra_redirection_source") == RedirectionSourceBookingEnum.CREATE_KOST.source, propertyId = if (activity.intent.hasExtra("extra_property_id")) Integer.valueOf(activity.intent.getIntExtra("extra_property_id", 0)) else null), 34)
            }
            15 -> {
                val fragment = target as OnBoardingNewTenantFragment
                fragment.openFindPromo()
            }
            17 -> {
                val cv = target as OnboardingModalCV
                cv.dismiss()
                // Dismisses first, then reports result 0 with no data.
                cv.setModalResult(0, null)
            }
            18 -> {
                val activity = target as OwnerChangePhoneUniqueCodeActivity
                activity.onBackPressed()
            }
            19 -> {
                val activity = target as OwnerCheckinDateSettingActivity
                activity.finish()
            }
            20 -> {
                val state = target as OwnerDashboardProfileSectionCV.State
                val invoke = state.onClickListener
                // Calls the listener with 3 only when one is set.
                invoke?.invoke(3)
            }
            21 -> {
                val activity = target as OwnerGoldPlusGuideActivity
                activity.onBackPressed()
            }
            22 -> {
                val fragment = target as OwnerPropertyFragment
                fragment.manageAds()
            }
            23 -> {
                val activity = target as OwnerPropertyNearbyActivity
                activity.onBackPressed()
            }
            24 -> {
                val activity = target as OwnerRoomListActivity
                // The result comes back under request code 69.
                activity.startActivityForResult(DuplicateKosListActivity.newIntent(activity), 69)
            }
            25 -> {
                val activity = target as OwnerRoomNumberActivity
                activity.openOwnerUpdateRoomAllotment()
            }
            26 -> {
                val adapter = target as OwnerRoomNumberAdapter
                // Called without a null check, unlike the optional listeners in the state
                // branches.
                adapter.addRoomListener.invoke()
            }
            27 -> {
                val activity = target as OwnerRoomTypeActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            28 -> {
                val dialog = target as OwnerVerificationDialog
                val mapData = Bundle().apply { putBoolean("key_confirm_owner_verification", true) }
                // The confirmation is posted before the dialog is dismissed, with the key set to
                // true.
                EventBus.getDefault().post(mapData)
                dialog.dismiss()
            }
            else -> {
                // Every kind not matched above ends here, so a target of any other type throws
                // when cast.
                val activity = target as POTSErrorActivity
                activity.onReload()
            }
        }
    }
}
