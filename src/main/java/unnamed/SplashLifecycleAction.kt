/*
 * Performs one small deferred step chosen by actionId on whatever object target holds, such as
 * finishing an activity, scrolling a view, sizing a modal or setting a flag. Each branch casts
 * target to its own type and touches only that object, so no state passes between branches or
 * between runs. Ids without a branch, such as 6, 9, 15 or 24, make run return without doing
 * anything.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.facebook.bolts.TaskCompletionSource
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
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.propertyowner.PropertyOwnerViewModel
import com.dormelor.pay.ui.activities.TnCActivationBookingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one deferred UI or SDK step chosen by actionId; target must be the exact type that case
 * casts to, or the cast throws ClassCastException. The library-internal cases are in
 * SplashLifecycleActionLibraryInternals.kt.
 */
class SplashLifecycleAction(val target: Any?, val actionId: Int) : Runnable {
    override fun run() {
        // The unchecked cast to TaskCompletionSource<Any> in branch 20 cannot check its type
        // argument at run time.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        when (actionId) {
            0 -> {
                // The threshold is 500 ms earlier than lastScrollTime plus scrollDelay: with
                // lastScrollTime 10000 and scrollDelay 2000, a run at 11600 enables scrolling and
                // a run at 11000 disables it.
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
                // requireView throws IllegalStateException when the modal has no view yet, so this
                // must run after the view is created.
                modal.setupModalHeight(modal.requireView())
            }
            2 -> {
                (target as OwnerDashboardFragment).viewModel.modeShowCase.value = 3
            }
            3 -> {
                (target as OwnerManageFragment).checkInterceptAutoBooking()
            }
            // Smooth-scrolls the nested scroll view to one pixel below the top rather than to
            // zero.
            4 -> {
                (target as ActivityUpdateRoomAvailabilityBinding).nestedScrollView.smoothScrollTo(0, 1)
            }
            5 -> {
                val activity = target as OwnerRoomListActivity
                // Loads another page only while the view model reports more rooms, so runs after
                // the last page change nothing.
                if (activity.viewModel.isHasMoreRoomList) {
                    activity.viewModel.loadOwnerRoomList()
                }
            }
            // A null target skips the focus request, yet "next" is still logged.
            7 -> {
                (target as AppCompatEditText?)?.requestFocus()
                LogHelper.log("next")
            }
            8 -> {
                (target as PreviewCreateKostActivity).binding.mainLayout.fullScroll(View.FOCUS_DOWN)
            }
            10 -> {
                (target as PropertyOwnerActivity).showSearchPropertyView(false)
            }
            11 -> {
                (target as PropertyOwnerViewModel).isNeedShowSuccessMessage = true
            }
            12 -> {
                (target as ReportReasonModalCV).run {
                    // The view is read when run executes, not when the coroutine starts, and
                    // setupModalHeight then runs on the main dispatcher inside the modal's own
                    // coroutine scope.
                    val modalView = view
                    launch(Dispatchers.Main) {
                        setupModalHeight(modalView)
                    }
                }
            }
            13 -> {
                (target as RoomAllotmentAdapter).isFirstLoad = false
            }
            14 -> {
                // measuredWidth is 0 until the total room label has been measured, so running
                // before layout leaves no right padding.
                val binding = target as ItemRoomAllotmentBinding
                // Keeps the room name text clear of the total room label
                binding.roomNameEditText.setViewPadding(right = binding.fromTotalRoomTextView.measuredWidth)
            }
            16 -> {
                (target as SelectPhotoCV).setupModalHeight(target.view)
            }
            // Each run creates and shows a new dialog from the builder, so two runs show two
            // dialogs.
            17 -> {
                (target as AlertDialog.Builder).create().show()
            }
            18 -> {
                (target as SinggahsiniDashboardWebviewActivity).showLogoutDialog()
            }
            19 -> {
                (target as SplashActivity).canRegisterDevice = true
                // The flag is set first so that the session check already sees canRegisterDevice
                // as true.
                target.checkSessionAndRefreshToken()
            }
            // trySetResult completes the task with a null result and returns false instead of
            // throwing if the task was already completed.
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
                    setupModalHeight(requireView())
                }
            }
            25 -> {
                val activity = target as TnCActivationBookingActivity
                val height = activity.binding.contentTermConditionTextView.height
                val scrollY = activity.binding.termConditionScrollView.scrollY
                // Compares the scroll offset with the full text height: with height 1200, scrollY
                // 1200 sets true and scrollY 800 sets false.
                activity.viewModel.isTermConditionFinished = scrollY >= height
            }
            28 -> {
                (target as VerificationAccountActivity).finish()
            }
        }
    }
}
