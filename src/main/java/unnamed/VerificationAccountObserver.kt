/*
 * Reacts to values from the verification account screen's observed data, with type fixed at
 * construction saying what kind of value arrives: identity status text, the loading indicator, API
 * responses forwarded to the view model, the user profile, and an identity media upload result.
 * The profile branch writes contact details and verification flags to the session manager first,
 * then feeds the view model from what it just saved. The upload branch ends the flow with a dialog
 * once two uploads are recorded.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.VerificationAccountActivity
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.enums.IdentityStatusEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.views.StatusCancelBookingDialog

/**
 * Observer for the verification account screen; [type] selects which value is handled.
 */
class VerificationAccountObserver(
    val activity: VerificationAccountActivity,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val status = value as IdentityStatusEnum?
                if (status != null) {
                    // Any status besides WAITING and VERIFIED shows the upload prompt; a null
                    // status leaves the text unchanged.
                    activity.binding.verificationMessageTextView.text = when (status) {
                        IdentityStatusEnum.WAITING -> activity.getString(R.string.msg_verification_id_waiting)
                        IdentityStatusEnum.VERIFIED -> activity.getString(R.string.msg_verification_id_verified)
                        else -> activity.getString(R.string.msg_upload_identity2)
                    }
                }
            }

            1 -> {
                // Non-null cast: the value must be a Boolean.
                val isLoading = value as Boolean
                activity.binding.loadingView.isVisible = isLoading
            }

            2 -> {
                val apiResponse = value as ApiResponse?
                apiResponse?.let { activity.viewModel.handleUserProfileApiResponse(it) }
            }

            3 -> {
                val response = value as UserProfileResponse?
                response?.let {
                    activity.dabangApp.sessionManager.apply {
                        savePhoneNumber(it.profile?.phone)
                        saveEmailRegister(it.profile?.email)
                        // A missing profile or flag counts as false.
                        isUserEmailVerified = it.profile?.isVerifyEmail == true
                        isUserPhoneVerified = it.profile?.isVerifyPhoneNumber == true
                    }

                    activity.binding.userProfileImageView.isVisible = it.profile?.isVerificationVerified() ?: false
                    val hasIdentity = it.profile?.isUserAlreadySendIdentity() ?: false
                    // Without a profile, hasIdentity is false, so the upload view is shown.
                    activity.binding.uploadIdentityView.isVisible = !hasIdentity

                    // Reads the flag saved a few lines above, so the email is sent only when
                    // verified; otherwise the not-verified text is sent in its place.
                    val emailToStore = if (activity.dabangApp.sessionManager.isUserEmailVerified()) {
                        it.profile?.email
                    } else {
                        activity.getString(R.string.msg_not_verified_in_bahasa)
                    }

                    activity.viewModel.updateEmail(emailToStore)
                    activity.viewModel.updateEmailVerified(activity.dabangApp.sessionManager.isUserEmailVerified())

                    activity.viewModel.updatePhoneNumber(activity.dabangApp.sessionManager.phoneNumber)
                    activity.viewModel.updatePhoneNumber(activity.dabangApp.sessionManager.isUserPhoneVerified())
                }
            }

            4 -> {
                val response = value as ApiResponse?
                response?.let { activity.viewModel.onUploadCardIdSuccessResponse(it) }
            }

            else -> {
                // A missing or unsuccessful upload stops loading, shows a toast and returns before
                // the count check.
                val media = value as MediaResponse?
                if (media == null || !media.isStatus) {
                    activity.viewModel.showLoading(false)
                    ToastCV(activity).bind(
                        VerificationAccountBinder(activity, 1)
                    )
                    return
                }

                // Only an exact count of 2 closes the flow; with fewer, loading is left as it is
                // for the next upload.
                if (activity.viewModel.isUploadedList.size == 2) {
                    activity.viewModel.showLoading(false)
                    // The message fills the waiting text's format with the remote config
                    // booking_title string, and the Runnable passed finishes the activity.
                    StatusCancelBookingDialog(activity).showDialog(
                        activity.getString(R.string.msg_verification_id_waiting)
                            .format(activity.dabangApp.remoteConfig.getString("booking_title")),
                        Illustration.BOOKING_CHECKED.asset,
                        Runnable { activity.finish() }
                    )
                }
            }
        }
    }
}
