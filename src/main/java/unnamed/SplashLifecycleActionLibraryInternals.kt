/*
 * Runs one library-side operation, chosen by actionId, against target each time the Runnable runs.
 * Each case casts target to the type it needs, so a target of another type throws
 * ClassCastException. Case 26 is the exception: its target may be null. The cases disconnect a
 * service connection, dispatch process lifecycle events, invalidate a Room LiveData, fire a
 * Sendbird timeout, write Facebook user data and report a MoEngage registration. Every other
 * actionId falls through to attaching Facebook click listeners to views. No state is kept between
 * runs beyond the two constructor values.
 */
package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.RoomTrackingLiveData
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.VerificationAccountActivity
import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.ui.components.SelectPhotoCV
import com.weldelin.dabang.core.ui.components.TimePickerBottomSheetCV
import com.weldelin.dabang.databinding.ActivityTenantInformationFormBinding
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding
import com.weldelin.dabang.feature.bookingstaysetting.ui.modals.OwnerCheckinDateSettingsModalCV
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.weldelin.dabang.fragments.OwnerManageFragment
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.ui.activities.SinggahsiniDashboardWebviewActivity
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.propertyowner.PropertyOwnerViewModel
import com.dormelor.pay.ui.activities.TnCActivationBookingActivity
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.isUser.registration.UserRegistrationHandler
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Cases of SplashLifecycleAction.kt moved out verbatim (6, 9, 15, 24, 26, 27 and the fallback): internals
 * of outside libraries (a service connection holder, lifecycle ProcessLifecycleOwner dispatch, Room's
 * RoomTrackingLiveData, the Sendbird TimeoutScheduler, Facebook's UserDataStore and ViewObserver, the
 * MoEngage registration handler). No app or in-tree SDK code calls them. This file stays out of the build.
 */
class SplashLifecycleActionLibraryInternals(val target: Any?, val actionId: Int) : Runnable {
    override fun run() {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        when (actionId) {
            6 -> {
                (target as ServiceConnectionHolder).disconnectFromService()
            }
            // When both are dispatched, pause comes before stop, so process lifecycle observers
            // receive ON_PAUSE ahead of ON_STOP.
            9 -> {
                val owner = target as ProcessLifecycleOwner
                owner.dispatchPauseIfNeeded()
                owner.dispatchStopIfNeeded()
            }
            15 -> {
                (target as RoomTrackingLiveData<*>).invalidated()
            }
            // The timeout callback runs first, and only when present. stop() is then called only
            // if the flag checked here reads false. The last flag is cleared on every run that
            // gets past the callback without throwing.
            24 -> {
                val scheduler = target as TimeoutScheduler
                scheduler.c?.onTimeout(scheduler.d)
                if (!scheduler.f.get()) {
                    scheduler.stop()
                }
                scheduler.e.set(false)
            }
            // The bundle may be null. The whole case is skipped once CrashShieldHandler has marked
            // UserDataStore as crashing. Any Throwable raised inside goes to CrashShieldHandler
            // instead of reaching the caller.
            26 -> {
                val bundle = target as Bundle?
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        // If this flag is unset, a warning is logged and b() is called, so the
                        // writes below always follow that call.
                        if (!UserDataStore.b.get()) {
                            Log.w("UserDataStore", "initStore should have been called before calling setUserData")
                            UserDataStore.b()
                        }
                        // The bundle call precedes the two writes. Maps c and d are therefore
                        // serialized with Utility.mapToJsonStr after it and stored under their two
                        // fixed keys.
                        UserDataStore.d(bundle)
                        UserDataStore.e(
                            "com.facebook.appevents.UserDataStore.userData",
                            Utility.mapToJsonStr(UserDataStore.c)
                        )
                        UserDataStore.e(
                            "com.facebook.appevents.UserDataStore.internalUserData",
                            Utility.mapToJsonStr(UserDataStore.d)
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            27 -> {
                val handler = target as UserRegistrationHandler
                val sdkInstance: SdkInstance = handler.b
                // A log entry comes before the controller notification. A Throwable from either is
                // logged at level 1 and does not propagate.
                try {
                    sdkInstance.logger.log(message = RegistrationNotifyLogMessage(handler))
                    CoreInstanceProvider.getControllerForInstance(sdkInstance)
                        .onUserRegistrationSuccessful(handler.a)
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e, RegistrationNotifyErrorLogMessage(handler))
                }
            }
            else -> {
                // Fallback for every unmatched actionId, with two catch layers. Exceptions from
                // the scan are dropped silently, while other Throwables, such as Errors, go to
                // CrashShieldHandler.
                val observer = target as ViewObserver
                if (!CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                    try {
                        try {
                            val rootView = AppEventUtility.getRootView(observer.a.get())
                            val activity = observer.a.get()
                            // The weak reference is read twice, so the root view and the activity
                            // are each checked for null on their own.
                            if (rootView != null && activity != null) {
                                for (view in SuggestedEventViewHierarchy.getAllClickableViews(rootView)) {
                                    if (SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                        continue
                                    }
                                    val viewText = SuggestedEventViewHierarchy.getTextOfViewRecursively(view)
                                    // Only views whose recursive text is 1 to 300 characters long
                                    // get a listener. An empty label or one of 301 characters is
                                    // skipped; one of exactly 300 characters is kept.
                                    if (viewText.length > 0 && viewText.length <= 300) {
                                        ViewOnClickListener.attachListener(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Failures while scanning the view hierarchy are ignored
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ViewObserver::class.java)
                    }
                }
            }
        }
    }
}
