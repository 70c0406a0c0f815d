/*
 * Handles many user profile screen callbacks through one class. The type code chosen at
 * construction selects a branch, and the incoming value is cast to what that branch expects, so a
 * value of another type throws ClassCastException. Branches update the fragment's binding views,
 * view model, session storage and navigation, and several forward responses to view model handlers
 * or react to loading flags. Branch 7 builds new instances with types 10 and 12, so the class also
 * serves as a state binder and click listener for the level and points view.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.core.extensions.orZero
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.feature.mamipoin.tracker.MamipoinTenantTracker
import com.weldelin.dabang.feature.mamipoin.ui.views.LevelAndPoinCV
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.ui.fragments.UserProfileFragment
import com.weldelin.dabang.viewModels.MainViewModel

class UserProfileCallback(
    private val fragment: UserProfileFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Null responses are dropped; otherwise the view model decides how to handle the
                // profile API result.
                val response = value as ApiResponse?
                if (response != null) {
                    fragment.viewModel.handleUserProfileApiResponse(response)
                }
            }
            1 -> {
                // Copies the profile into the fragment and session store; a missing user token is
                // stored as an empty string, not null.
                val response = value as UserProfileResponse?
                if (response != null) {
                    fragment.userEntity = response.profile
                    fragment.checkinKostEntity = response.kos
                    DormeLorSession.userLoggedInToken = response.userToken ?: ""
                    fragment.dabangApp.sessionManager.savePhoneNumber(response.profile?.phone)
                    fragment.dabangApp.sessionManager.saveEmailRegister(response.profile?.email)
                    fragment.dabangApp.sessionManager.setUserEmailVerified(response.profile?.isVerifyEmail)
                    fragment.dabangApp.sessionManager.setUserPhoneVerified(response.profile?.isVerifyPhoneNumber)
                    fragment.dabangApp.sessionManager.savePhoneNumberAdditionalTenant(response.profile?.phoneNumberAdditional)
                    ProfileHelper().setLocalProfileData(response.profile)
                    // Gender is converted to an id and saved only when the profile has one.
                    response.profile?.gender?.let { gender ->
                        fragment.dabangApp.sessionManager?.setIdGenderUser(MainViewModel.genderLocalToId(gender))
                    }
                    // Tracking needs an attached context, so it is skipped once the fragment is
                    // detached.
                    if (fragment.context != null) {
                        fragment.dabangApp.trackingHelper?.trackUserProfileAttribute(response.profile)
                    }
                    fragment.bindProfileHeader(response.profile, true)
                    // The tenant name is pushed to the booking view model only while the host
                    // activity is still running.
                    if (!fragment.hostActivity.isFinishing) {
                        fragment.historyTenantBookingViewModel.tenantName.value = response.profile.name
                    }
                }
            }
            2 -> {
                val isLoading = value as Boolean
                fragment.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            3 -> {
                // Opens a new screen of the same class as the given activity, not the instance
                // itself.
                val activity = value as Activity
                val activityClass = activity::class
                fragment.launchActivity(activityClass)
            }
            4 -> {
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    // This can only switch refreshing off: it is written only while already
                    // refreshing, so a true value never starts the spinner.
                    if (fragment.binding.userProfileSwipeRefresh.isRefreshing) {
                        fragment.binding.userProfileSwipeRefresh.isRefreshing = isLoading
                    }
                    // When loading ends, the logout dialog is dismissed, the overlay is hidden and
                    // the logout view becomes clickable again.
                    if (!isLoading) {
                        AuthService.dismissLogoutDialog()
                        fragment.binding.loadingView.visibility = View.GONE
                        fragment.binding.logoutView.isClickable = true
                    }
                }
            }
            5 -> {
                // Rebinds the header with the cached profile and the premium flag; nothing happens
                // when no profile response is loaded.
                val isPremium = value as Boolean?
                fragment.viewModel.userProfileResponse.value?.profile?.let { profile ->
                    fragment.bindProfileHeader(profile, isPremium)
                }
            }
            6 -> fragment.binding.verifiedStatusTextView.text = value as String?
            7 -> {
                // Only the flag's presence matters; its true or false value is not read. A loyalty
                // level takes priority over the plain points view, and both are hidden when
                // neither applies.
                val flag = value as Boolean?
                if (flag != null) {
                    val binding = fragment.binding
                    if (fragment.viewModel.loyaltyLevelState.value != null) {
                        binding.mamiPoinTenantView.gone()
                        val levelAndPoinView = fragment.binding.levelAndPoinCV
                        // Types 10 and 12 supply the view's state and its click handling.
                        levelAndPoinView.bind(UserProfileCallback(fragment, 10))
                        levelAndPoinView.setOnClickListener(UserProfileCallback(fragment, 12))
                        binding.levelAndPoinCV.visible()
                    } else if (fragment.viewModel.isVisibleMamiPoinTenant.value == true) {
                        binding.levelAndPoinCV.gone()
                        binding.infoPointTextView.text = fragment.viewModel.totalMamiPoin.value.orZero()
                        binding.mamiPoinTenantView.visible()
                    } else {
                        binding.mamiPoinTenantView.gone()
                        binding.levelAndPoinCV.gone()
                    }
                }
            }
            8 -> {
                val isVisible = value as Boolean?
                fragment.binding.countRemindermyVoucherCardView.visibility =
                    if (isVisible!!) View.VISIBLE else View.GONE
            }
            9 -> fragment.binding.countRemindermyVoucherTextView.text = value as String?
            10 -> {
                // Fills the level and points state from the view model's current loyalty level and
                // point total.
                val state = value as LevelAndPoinCV.State
                state.loyaltyLevel = fragment.viewModel.loyaltyLevelState.value
                state.point = fragment.viewModel.totalMamiPoin.value.orZero()
            }
            11 -> {
                // A count of 0 hides the payment reminder card but still writes the text; for 3
                // the card shows and the string is formatted with "3".
                val count = value as Int?
                if (count != null) {
                    fragment.binding.countReminderPaymentCardView.visibility =
                        if (count != 0) View.VISIBLE else View.GONE
                    fragment.binding.countReminderPaymentTextView.text = fragment.context?.getString(
                        com.weldelin.dabang.R.string.msg_format_request_accepted,
                        count.toString()
                    )
                }
            }
            12 -> {
                // The clicked view is only cast, not used. Tracking runs only with an attached
                // context, and then the points landing screen opens by class name with its extras.
                value as View
                if (fragment.context != null) {
                    MamipoinTenantTracker.trackSSPlusCardClicked(
                        fragment.requireContext(),
                        "[User] User Profile - Click Reward & Point"
                    )
                }
                fragment.launchReflectionActivity(
                    "com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity",
                    mapOf(
                        "redirection_source" to "User Profile Page",
                        "extra_is_experiment_user" to true
                    )
                )
            }
            13 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    fragment.viewModel.handleLogoutApiResponse(response)
                }
            }
            14 -> {
                // On a logout response, hides loading, clears the session tracker and cancels all
                // notifications before the SendBird logout.
                val response = value as LogoutResponse?
                if (response != null) {
                    fragment.binding.loadingView.visibility = View.GONE
                    DormeLorSession.sessionTracker = ""
                    fragment.context?.let { context ->
                        NotificationManagerCompat.from(context).cancelAll()
                    }
                    // SendBird logout completion is handled by CallbackDispatcher type 17.
                    SendBirdUtils.logoutSendBird(CallbackDispatcher(fragment, 17))
                }
            }
            15 -> {
                // Reports the logout event with the fragment's activity cast to AppCompatActivity,
                // so a host of another type throws.
                val isSuccess = value as Boolean?
                AuthService.trackLogOutEvent(
                    fragment.dabangApp,
                    fragment.activity as AppCompatActivity,
                    true,
                    isSuccess!!
                )
            }
            16 -> {
                value as View
                fragment.onClickEditView()
            }
            else -> {
                // Fallback for any other type: the loading overlay changes only when the activity
                // exists and is not finishing, and the fragment is not detached.
                val isLoading = value as Boolean
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !fragment.isDetached) {
                    fragment.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
