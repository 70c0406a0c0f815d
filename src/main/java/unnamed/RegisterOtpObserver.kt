/*
 * Reacts to values emitted for the OTP registration screen, with the type fixed at construction
 * choosing how each value is handled. Login and register API responses go to the activity's view
 * model, a Boolean toggles the full-screen loading view, and a register result is sent to
 * tracking. Owner and seeker login results update session state, store the returned tokens and
 * then post a token refresh with a callback that holds the activity. Null values are ignored in
 * every branch, and a value of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.Observer

import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.lib.core.library.AuthenticationHelper
import com.weldelin.dabang.lib.core.network.AuthenticationApi
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.network.responses.LoginOwnerResponse
import com.weldelin.dabang.network.responses.RegisterUserResponse
import com.weldelin.dabang.ui.activities.register.RegisterUserOtpActivity
import com.dormelor.pay.apps.MamiApp

/**
 * Observes the live data of [RegisterUserOtpActivity]; [type] selects which value is handled.
 */
internal class RegisterOtpObserver(
    private val activity: RegisterUserOtpActivity,
    private val type: Int,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Any type outside 0 to 4 reaches the final branch, which expects a RegisterUserResponse.
        when (type) {
        0 -> {
        val it = it as ApiResponse?
        if (it != null) {
            activity.registerViewModel.handleLoginResponse(it)
        }
        }
        1 -> {
        val it = it as LoginOwnerResponse?
        it?.let { login ->
                val ownerId = login.login.userId

                DormeLorSession.setLoginIdentifier("key_login_as_owner")
                // If the app or its session manager is null, these owner settings are skipped, but
                // the MamiApp session and the token refresh below still run.
                activity.dabangApp?.sessionManager?.apply {
                    setOwnerId(ownerId)
                    setLogin(true)
                    isLocationPermissionDenied = false
                    setIsNeedOwnerEmailVerification(true)
                    setLastLogin(System.currentTimeMillis())
                }
                MamiApp.sessionManager.apply {
                    setUserId(ownerId)
                    setLogin(true)
                }

                // Tokens are stored before the refresh body is generated, and ownerId is handed to
                // RefreshTokenCallback along with the activity.
                AuthenticationHelper.saveTokenResponse(login.deviceToken, login.refreshToken)
                val authenticationApi = AuthenticationApi()
                authenticationApi.setParams(authenticationApi.generateBodyRefreshToken())
                authenticationApi.postRefreshToken(RefreshTokenCallback(activity, ownerId))
            }
        }
        2 -> {
        val it = it as AuthSocialDetailsResponse?
        it?.let { response ->
                DormeLorSession.setLoginIdentifier("key_login_as_seeker")
                    // Everything in this block, including the profile, user id, phone and email
                    // saves, is skipped when the app or its session manager is null.
                    activity.dabangApp?.sessionManager?.apply {
                        setLogin(true)
                        setPhotoUser(response.profile?.photo?.small)
                        setSafeBooking(response.isBooked)
                        setLastLogin(System.currentTimeMillis())

                        // nameUser is read before setNameUser, so the comparison is against the
                        // previously stored name.
                        if (!nameUser.equals(response.profile?.name, ignoreCase = false))
                            setIsUserAccountChanged(true)
                        setNameUser(response.profile?.name)
                        ProfileHelper().setLocalProfileData(response.profile)
                        saveUserId(response.auth.userId)
                        savePhoneNumber(response.profile?.phone)
                        saveEmailRegister(response.profile?.email)
                    }

                DormeLorSession.isNeedToLoadTenantProfile = true

                // The tenant profile update is started through safeLaunch and not awaited here, so
                // the token refresh below is posted without waiting for it.
                activity.safeLaunch {
                    activity.registerViewModel.updateTenantProfile()
                }
                AuthenticationHelper.saveTokenResponse(response.deviceToken, response.refreshToken)
                val authenticationApi = AuthenticationApi()
                authenticationApi.setParams(authenticationApi.generateBodyRefreshToken())
                // The seeker path passes the social-details response to CallbackDispatcher case 23
                // instead of using RefreshTokenCallback.
                authenticationApi.postRefreshToken(CallbackDispatcher(23, activity, response))
            }
        }
        3 -> {
        val it = it as Boolean?
        if (it != null) {
            activity.showFullLoadingView(it)
        }
        }
        4 -> {
        val it = it as ApiResponse?
        if (it != null) {
            activity.registerViewModel.handleRegisterUserResponse(it)
        }
        }
        else -> {
        val it = it as RegisterUserResponse?
        if (it != null) {
            // A failed result is tracked with its meta message, while a successful one passes null
            // as the message; for example, status true gives (null, true).
            activity.trackRegisterResult(if (it.isStatus()) null else it.meta?.message, it.isStatus())
        }
        }
        }
    }
}
