/*
 * Sets up the tenant login screen on the given activity. It passes the launch intent and each
 * change to the phone/email and password fields into the view model. It gives each login, register
 * and forgot-password control a click handler that first sends a tracking event and then calls its
 * action on the activity. After that it runs the activity's own view, observer and social-login
 * setup, and finally tracks the page visit. All the state it touches belongs to the activity, so
 * the activity's binding, view model and login manager must already exist when setup runs.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.credentials.CredentialManager
import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.trackers.LoginTracker
import com.dormelor.pay.helpers.onTextChanged

class LoginTenantSetup(private val loginActivity: LoginTenantActivity) {
    fun setup() {
        // This runs first, before any listener is attached and before any tracker reads
        // viewModel.fromPage.
        loginActivity.viewModel.processIntent(loginActivity.intent)
        // The credential manager is stored on the activity here; the Google click handler's
        // getCredential call runs only on a later click, after this assignment.
        loginActivity.credentialManager = CredentialManager.create(loginActivity)

        // Each change sends the full current text to the view model as a String, so the view model
        // keeps the latest value of the field.
        loginActivity.binding.phoneOrEmailEditText.onTextChanged {
            loginActivity.viewModel.setPhoneOrEmailField(it.toString())
        }

        loginActivity.binding.passwordEditText.onTextChanged {
            loginActivity.viewModel.setPasswordField(it.toString())
        }

        loginActivity.binding.loginGoogleView.setOnClickListener {
            LoginTracker.trackUserClickSocialMediaLogin(
                loginActivity,
                loginActivity.viewModel.fromPage,
                LoginTracker.METHOD_GOOGLE,
                LoginTracker.DEVICE_USER,
                LoginTracker.TYPE_TENANT
            )
            // GOOGLE is set as the credential type before the loading indicator appears and before
            // getCredential runs, so it is already in place when the credential request starts.
            loginActivity.viewModel.credentialType.value =
                CredentialHelper.CredentialTypeEnum.GOOGLE
            loginActivity.showLoginLoading(true)
            loginActivity.getCredential()
        }

        loginActivity.binding.loginFacebookView.setOnClickListener {
            LoginTracker.trackUserClickSocialMediaLogin(
                loginActivity,
                loginActivity.viewModel.fromPage,
                LoginTracker.METHOD_FACEBOOK,
                LoginTracker.DEVICE_USER,
                LoginTracker.TYPE_TENANT
            )
            // This path shows the progress bar directly, while the Google path goes through
            // showLoginLoading.
            loginActivity.binding.loginProgressBar.isVisible = true
            // Any current session is logged out before login is requested with the public_profile
            // and email permissions, so each click starts a new login instead of reusing the
            // previous one.
            loginActivity.loginManager.logOut()
            loginActivity.loginManager.logInWithReadPermissions(
                loginActivity,
                listOf("public_profile", "email")
            )
        }

        // Apple login only sends tracking and hands off to the activity; this handler sets no
        // loading state.
        loginActivity.binding.loginAppleView.setOnClickListener {
            LoginTracker.trackUserClickSocialMediaLogin(
                loginActivity,
                loginActivity.viewModel.fromPage,
                LoginTracker.METHOD_APPLE,
                LoginTracker.DEVICE_USER,
                LoginTracker.TYPE_TENANT
            )
            loginActivity.loginWithApple()
        }

        // Tracking reports the PHONE_EMAIL method value, with METHOD_BUTTON as the trigger, before
        // the activity handles the click.
        loginActivity.binding.loginTenantButton.setOnClickListener {
            LoginTracker.trackUserClickLoginButton(
                loginActivity,
                loginActivity.viewModel.fromPage,
                LoginTracker.DEVICE_USER,
                LoginTracker.TYPE_TENANT,
                LoginTracker.LoginMethod.PHONE_EMAIL.value,
                LoginTracker.METHOD_BUTTON
            )
            loginActivity.onLoginBtnClicked()
        }

        // Register tracking also includes viewModel.linkRegister, unlike the other handlers.
        loginActivity.binding.registerTextView.setOnClickListener {
            LoginTracker.trackUserClickRegisterLogin(
                loginActivity,
                loginActivity.viewModel.fromPage,
                loginActivity.viewModel.linkRegister,
                LoginTracker.DEVICE_USER,
                LoginTracker.TYPE_TENANT
            )
            loginActivity.navigateToRegistration()
        }

        loginActivity.binding.forgotPasswordTextView.setOnClickListener {
            LoginTracker.trackUserClickForgotPasswordLogin(
                loginActivity,
                loginActivity.viewModel.fromPage,
                LoginTracker.DEVICE_USER,
                LoginTracker.TYPE_TENANT
            )
            loginActivity.navigateToForgotPassword()
        }

        // The remaining setup runs in this order, after every listener above is attached; the
        // Facebook result callback is registered here, separately from the Facebook click
        // listener.
        loginActivity.setLoginTenantView()
        loginActivity.renderLoginOptionComponent()
        loginActivity.setupHelperText()
        loginActivity.registerObserver()
        loginActivity.setDefaultField()
        loginActivity.setAutoLoginTenant()
        loginActivity.registerLoginFacebookCallback()
        loginActivity.setupToolbarView()
        loginActivity.setTenantAuthEntity()
        loginActivity.setAuthSocialEntity()
        // The page visit is tracked last, after the screen is fully set up.
        LoginTracker.trackUserVisitLoginPage(loginActivity, loginActivity.viewModel.fromPage)
    }
}
