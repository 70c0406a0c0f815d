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
 * Runs one deferred UI or SDK step chosen by actionId; target must be the exact type that case
 * casts to, or the cast throws ClassCastException.
 */
class SplashLifecycleAction(val target: Any?, val actionId: Int) : Runnable {
    override fun run() {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        when (actionId) {
            0 -> {
                val activity = target as MamiTourOnBoardingActivity
                // Scrolling stays locked until the delay since the last scroll has passed
                if (System.currentTimeMillis() > activity.lastScrollTime + activity.scrollDelay - 500) {
                    activity.binding.tourOnBoardingScrollView.setScrollingEnabled(true)
                } else {
                    activity.binding.tourOnBoardingScrollView.setScrollingEnabled(false)
                }
            }
            1 -> {
                val modal = target as OwnerCheckinDateSettingsModalCV
                modal.setupModalHeight(modal.view)
            }
            2 -> {
                (target as OwnerDashboardFragment).viewModel.modeShowCase.value = 3
            }
            3 -> {
                (target as OwnerManageFragment).checkInterceptAutoBooking()
            }
            4 -> {
                (target as ActivityUpdateRoomAvailabilityBinding).nestedScrollView.smoothScrollTo(0, 1)
            }
            5 -> {
                val activity = target as OwnerRoomListActivity
                if (activity.viewModel.isHasMoreRoomList) {
                    activity.viewModel.loadOwnerRoomList()
                }
            }
            6 -> {
                (target as ServiceConnectionHolder).disconnectFromService()
            }
            7 -> {
                (target as AppCompatEditText?)?.requestFocus()
                LogHelper.log("next")
            }
            8 -> {
                (target as PreviewCreateKostActivity).binding.mainLayout.fullScroll(View.FOCUS_DOWN)
            }
            9 -> {
                // Pause is dispatched before stop so lifecycle observers see the states in order.
                val owner = target as ProcessLifecycleOwner
                owner.dispatchPauseIfNeeded()
                owner.dispatchStopIfNeeded()
            }
            10 -> {
                (target as PropertyOwnerActivity).showSearchPropertyView(false)
            }
            11 -> {
                (target as PropertyOwnerViewModel).isNeedShowSuccessMessage = true
            }
            12 -> {
                (target as ReportReasonModalCV).run {
                    val modalView = view
                    // The modal height is set on the main dispatcher because it changes views.
                    launch(Dispatchers.Main) {
                        setupModalHeight(modalView)
                    }
                }
            }
            13 -> {
                (target as RoomAllotmentAdapter).isFirstLoad = false
            }
            14 -> {
                val binding = target as ItemRoomAllotmentBinding
                // Keeps the room name text clear of the total room label
                binding.roomNameEditText.setViewPadding(right = binding.fromTotalRoomTextView.measuredWidth)
            }
            15 -> {
                (target as RoomTrackingLiveData<*>).invalidated()
            }
            16 -> {
                (target as SelectPhotoCV).setupModalHeight(target.view)
            }
            17 -> {
                (target as AlertDialog.Builder).create().show()
            }
            18 -> {
                (target as SinggahsiniDashboardWebviewActivity).showLogoutDialog()
            }
            19 -> {
                (target as SplashActivity).canRegisterDevice = true
                target.checkSessionAndRefreshToken()
            }
            20 -> {
                (target as TaskCompletionSource<Any>).trySetResult(null)
            }
            21 -> {
                (target as TenantBookingFormActivity).finish()
            }
            22 -> {
                (target as ActivityTenantInformationFormBinding).tenantInformationScrollView.fullScroll(View.FOCUS_DOWN)
            }
            23 -> {
                (target as TimePickerBottomSheetCV).run {
                    setupModalHeight(view)
                }
            }
            24 -> {
                val scheduler = target as TimeoutScheduler
                // The callback is optional; the timeout is reported with the value held in d.
                scheduler.c?.onTimeout(scheduler.d)
                // stop() only runs when the f flag is false; the e flag is always reset afterward.
                if (!scheduler.f.get()) {
                    scheduler.stop()
                }
                scheduler.e.set(false)
            }
            25 -> {
                val activity = target as TnCActivationBookingActivity
                val height = activity.binding.contentTermConditionTextView.height
                val scrollY = activity.binding.termConditionScrollView.scrollY
                // The terms count as read once the scroll offset reaches the text height; with a
                // 2000 px text, scrollY 2000 passes and 1999 does not.
                activity.viewModel.isTermConditionFinished = scrollY >= height
            }
            26 -> {
                val bundle = target as Bundle?
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        // The store is initialised lazily here when setUserData runs first, and a
                        // warning is logged.
                        if (!UserDataStore.b.get()) {
                            Log.w("UserDataStore", "initStore should have been called before calling setUserData")
                            UserDataStore.b()
                        }
                        UserDataStore.d(bundle)
                        // Both maps are saved as JSON strings under fixed keys, so those keys must
                        // match the ones the store reads back.
                        UserDataStore.e(
                            "com.facebook.appevents.UserDataStore.userData",
                            Utility.mapToJsonStr(UserDataStore.c)
                        )
                        UserDataStore.e(
                            "com.facebook.appevents.UserDataStore.internalUserData",
                            Utility.mapToJsonStr(UserDataStore.d)
                        )
                    } catch (e: Throwable) {
                        // Any throwable is reported to the crash shield instead of reaching the
                        // caller.
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            27 -> {
                val handler = target as UserRegistrationHandler
                val sdkInstance: SdkInstance = handler.b
                try {
                    // A failure in logging or in the controller is logged at level 1 and does not
                    // propagate.
                    sdkInstance.logger.log(message = RegistrationNotifyLogMessage(handler))
                    CoreInstanceProvider.getControllerForInstance(sdkInstance)
                        .onUserRegistrationSuccessful(handler.a)
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e, RegistrationNotifyErrorLogMessage(handler))
                }
            }
            28 -> {
                (target as VerificationAccountActivity).finish()
            }
            else -> {
                // Every unlisted actionId falls through to here, so target must then be a
                // ViewObserver.
                val observer = target as ViewObserver
                if (!CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                    try {
                        try {
                            // The activity is read from a weak reference, so it may be null once
                            // collected; the scan is then skipped.
                            val rootView = AppEventUtility.getRootView(observer.a.get())
                            val activity = observer.a.get()
                            if (rootView != null && activity != null) {
                                for (view in SuggestedEventViewHierarchy.getAllClickableViews(rootView)) {
                                    // Views holding sensitive user data never get a click
                                    // listener.
                                    if (SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                        continue
                                    }
                                    val viewText = SuggestedEventViewHierarchy.getTextOfViewRecursively(view)
                                    // Only views whose text is 1 to 300 characters long get a
                                    // listener; empty text or a 301 character label is skipped.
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
