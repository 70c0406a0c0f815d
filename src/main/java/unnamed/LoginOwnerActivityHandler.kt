/*
 * Dispatches observed values for the owner login screen to the activity. The constructor's type
 * code chooses how each value is read and what it drives: the loading view, raw API responses for
 * the view model, the parsed login result, or phone and password text changes. A successful login
 * saves the tokens, logs an analytics event and starts a refresh-token request. A failed one logs
 * the event and shows the error on the form.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.lib.core.library.AuthenticationHelper
import com.weldelin.dabang.lib.core.network.AuthenticationApi
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.network.responses.LoginOwnerResponse

class LoginOwnerActivityHandler(
    private val loginOwnerActivity: LoginOwnerActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // type selects which observed value this handler reacts to
        when (type) {
            0 -> {
                // A null loading value leaves the visibility unchanged.
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    loginOwnerActivity.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            1 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    loginOwnerActivity.viewModel.handleLoginOwnerApiResponse(response)
                }
            }
            2 -> {
                val response = value as LoginOwnerResponse?
                if (response != null) {
                    val status = response.isStatus
                    // Success needs both a true status and a non-null login; a true status with a
                    // null login takes the failure branch.
                    if (status && response.login != null) {
                        AuthenticationHelper.saveTokenResponse(response.deviceToken, response.refreshToken)
                        val bundle = Bundle()
                        bundle.putString("success_login", true.toString())
                        loginOwnerActivity.sendNewEventToFirebase(AnalyticEventName.APP_LOGIN_OWNER.eventName, bundle)
                        val api = AuthenticationApi()
                        api.setParams(api.generateBodyRefreshToken())
                        api.postRefreshToken(ApiResultCallback(17, loginOwnerActivity, response))
                    } else {
                        val bundle = Bundle()
                        bundle.putString("success_login", false.toString())
                        loginOwnerActivity.sendNewEventToFirebase(AnalyticEventName.APP_LOGIN_OWNER.eventName, bundle)
                        loginOwnerActivity.showLoginMessage(response.isStatus, response.messageError)
                        loginOwnerActivity.binding.passwordTextInputLayout.error = response.messageError
                        // Re-enables the login button so another attempt can be made.
                        loginOwnerActivity.binding.loginOwnerButton.isEnabled = true
                    }
                }
            }
            3 -> {
                // The value must be a non-null String; any other value, including null, makes this
                // cast throw.
                value as String
                loginOwnerActivity.onPhoneNumberTextChanged()
            }
            else -> {
                // Any type other than 0 to 3 is handled as a password text change.
                value as String
                loginOwnerActivity.onPasswordTextChanged()
            }
        }
    }
}
