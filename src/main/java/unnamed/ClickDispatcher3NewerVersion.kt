/*
 * Runs one of five click behaviours chosen by an integer kind fixed at construction, each casting
 * the shared target to the type it expects. The behaviours are retrying a loading view, dismissing
 * a snackbar, opening the Mamipoint guideline with tracking, running a no-internet dialog's action
 * then closing it, and passing an onboarding slide's id to its listener. Varargs given to invoke
 * are never read, an unmatched kind does nothing, and a target of the wrong type throws
 * ClassCastException.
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
import com.weldelin.dabang.feature.chat.ui.components.LoadingRetryCV
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.ui.activities.GuidelineMamipointActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointTncActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.ListRoomTypeActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeOnBoardingViewModel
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

// Cases of ClickDispatcher3 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ClickDispatcher3NewerVersion(
    private val target: Any,
    private val kind: Int,
) {
    /**
     * Ignores its arguments; behaviour depends only on kind and target.
     */
    fun invoke(vararg args: Any?) {
        // A when statement with no else, so kinds other than 1, 6, 7, 10 and 16 fall through
        // silently.
        when (kind) {
            1 -> {
                val state = target as LoadingRetryCV.State
                // Invokes the state's retry callback only when one is set; a null listener makes
                // the click do nothing.
                state.onClickRetryListener?.invoke()
            }
            6 -> {
                val view = target as MamiSnackbarView
                // Closes the snackbar held by the view; nothing else on the view is touched here.
                view.snackbar.dismiss()
            }
            7 -> {
                val activity = target as MamipointTncActivity
                GuidelineMamipointActivity.startActivity(activity)
                // The tracking model is built from session values at click time, after the
                // guideline screen has already been started.
                val model = MamipointModel(isViewFAQClick = true, isOwner = DormeLorSession.isOwnerPremium, mamipointOwner = DormeLorSession.valueMamipointOwner)
                // The spread operator passes each element of generateParams as a separate vararg
                // to trackEvent, after the event name.
                CoreTracking.trackEvent(activity, TrackingEvent.MAMIPOINT_TNC_PAGE_MORE_CLICKED, *model.generateParams())
            }
            10 -> {
                val view = target as NoInternetBottomView
                // The callback is read once into a local before invoking, so the same reference is
                // both checked and called.
                val invoke = view.onActionClick
                // The action callback runs before the dialog closes, so it still sees the dialog
                // open.
                invoke?.invoke()
                // Runs even when onActionClick is null, and is skipped only when the view's dialog
                // is null.
                view.dialog?.dismiss()
            }
            // The safe cast lets a null target pass without effect.
            16 -> (target as OnboardingSliderItem?)?.let {
                val invoke = it.onClickListener
                // The listener is handed the item's id; with no listener set, the click does
                // nothing.
                invoke?.invoke(it.id)
            }
        }
    }
}
