/*
 * Runs the tenant login screen, which switches between a panel of login options and a
 * phone-or-email form, and drives Google, Facebook, Apple and password logins through
 * LoginTenantViewModel. render creates the credential manager, feeds the intent to the view model,
 * wires the views and observers, then may prefill and auto-submit the form. Each login entry point
 * first records loginMethod. If an owner session is active, it asks the view model to log out, and
 * the logoutResponse observer calls that same entry point again. A successful tenant response goes
 * to TenantLoginSetup, and the screen finishes with RESULT_OK carrying the view model's
 * loginParam.
 */
package com.weldelin.dabang

import unnamed.TenantLoginSetup
import unnamed.LoginTenantLambda
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.credentials.CredentialManager
import com.facebook.CallbackManager
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.ApplicationIdentification
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.ActivityLoginTenantBinding
import com.weldelin.dabang.enums.LoginAccountTypeEnum
import com.weldelin.dabang.enums.LoginOptionEnum
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.isNotError
import com.weldelin.dabang.helper.extensions.isNullOrBlank
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.helper.extensions.showEmailValidation
import com.weldelin.dabang.helper.extensions.showPasswordValidation
import com.weldelin.dabang.helper.extensions.showPhoneNumberValidation
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.helper.extensions.isStartsWithNumber
import com.weldelin.dabang.lib.core.library.AuthenticationHelper
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.trackers.LoginTracker
import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import com.weldelin.dabang.viewModels.LoginTenantViewModel
import com.weldelin.dabang.views.AppleWebViewClient
import com.weldelin.dabang.views.components.LoginOptionCV
import com.weldelin.template.network.ListURLs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LogoutCredentialStateClearer

class LoginTenantActivity : BaseActivity<LoginTenantViewModel, ActivityLoginTenantBinding>(
    LoginTenantViewModel::class, ActivityLoginTenantBinding::inflate
), CoroutineScope {
    /**
     * The cast runs lazily, so the application must be a DabangApp or the first access throws
     * ClassCastException.
     */
    internal val dabangApp by lazy {
        application as DabangApp
    }
    /**
     * Each login entry point sets this before any logout round trip. The logoutResponse observer
     * and trackLoginResult switch on it, so only the KEY_LOGIN_ constants have an effect, and an
     * empty value is reported as "none".
     */
    internal var loginMethod: String = ""

    /**
     * onActivityResult forwards every result here, which is how the FacebookLoginCallback
     * registered on LoginManager gets called.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * The view is looked up on every access and may be null, so each use is a safe call that does
     * nothing when the layout lacks this view.
     */
    private val loginOptionsView: ViewGroup?
        get() = findViewById(R.id.loginOptionsView)

    /**
     * Assigned at the start of render. loginGoogle reads it, so calling that before render has run
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var credentialManager: CredentialManager

    /**
     * The two panels are always shown one at a time. updateToolbar reads the form's visibility, so
     * it must run after the visibility changes.
     */
    private fun showLoginOptions() {
        binding.loginTenantScrollView.visibility = View.GONE
        loginOptionsView?.visibility = View.VISIBLE
        updateToolbar()
    }

    internal fun showTenantLogin() {
        binding.loginTenantScrollView.visibility = View.VISIBLE
        loginOptionsView?.visibility = View.GONE
        updateToolbar()
    }

    /**
     * With the form visible, the toolbar shows a back arrow and its line. With the options panel
     * visible, it shows a close icon, no line, and sets the back handler to onBackPressed again.
     */
    private fun updateToolbar() {
        if (binding.loginTenantScrollView.isVisible) {
            binding.loginTenantToolbarView.apply {
                setToolbarLineVisible(true)
                setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
            }
        } else {
            binding.loginTenantToolbarView.apply {
                setToolbarLineVisible(false)
                setToolbarBackImage(com.dormelor.pay.R.drawable.ic_black_close)
                setOnBackPressed { onBackPressed() }
            }
        }

    }

    /**
     * processIntent runs before any step that reads the view model. The device fields are stamped
     * and the observers registered before setAutoLoginTenant may submit the form, so the request
     * is complete and its result is observed.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        credentialManager = CredentialManager.create(this@LoginTenantActivity)
        viewModel.processIntent(intent)
        setupToolbarView()
        setupFormListeners()
        setLoginTenantView()
        renderLoginOptionComponent()
        setupHelperText()
        registerObserver()
        setAuthSocialEntity()
        setTenantAuthEntity()
        setDefaultField()
        setAutoLoginTenant()
        trackLoginPopUp()
    }

    /**
     * Gives the toolbar its left padding, hides the title and routes back to onBackPressed.
     * updateToolbar then picks the icon and line for whichever panel is visible.
     */
    private fun setupToolbarView() {
        binding.loginTenantToolbarView.apply {
            setPaddingLeftBackImageView(
                resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp)
            )
            setVisibleToolbarTitle(false)
            setOnBackPressed { onBackPressed() }
        }
        updateToolbar()
    }

    /** The form's clicks and text watchers, as the layout's binding (ActivityLoginTenantBindingImpl) gives them. */
    private fun setupFormListeners() = with(binding) {
        loginGoogleView.setOnClickListener { loginGoogle() }
        loginFacebookView.setOnClickListener { loginFacebook() }
        loginAppleView.setOnClickListener { loginApple() }
        registerTextView.setOnClickListener { openRegisterTenant() }
        forgotPasswordTextView.setOnClickListener { openForgotPassword() }
        loginTenantButton.setOnClickListener { submitLoginTenant() }
        phoneOrEmailEditText.doOnTextChanged { _, _, _, _ -> onPhoneNumberOrEmailTextChanged() }
        passwordEditText.doOnTextChanged { _, _, _, _ -> onPasswordTextChanged() }
    }

    /**
     * isOpenLoginTenant picks the starting panel. The same flag also stops onBackPressed from
     * returning to the options panel.
     */
    private fun setLoginTenantView() {
        if (viewModel.isOpenLoginTenant) {
            showTenantLogin()
        } else {
            showLoginOptions()
        }
    }

    /**
     * Binds the owner and tenant cards in the options panel. Each card's click handler is a
     * LoginTenantLambda built from this activity and a number, and only the tenant card also gets
     * Google and Facebook shortcuts.
     */
    private fun renderLoginOptionComponent() {
        loginOptionsView?.findViewById<LoginOptionCV>(R.id.ownerLoginComponent)?.bind {
            title = getString(R.string.title_owner)
            illustration = Illustration.LOGIN_OWNER
            onClickListener = LoginTenantLambda(this@LoginTenantActivity, 4)
        }
        loginOptionsView?.findViewById<LoginOptionCV>(R.id.tenantLoginComponent)?.bind {
            title = getString(R.string.title_login_tenant)
            illustration = Illustration.LOGIN_TENANT
            onClickListener = LoginTenantLambda(this@LoginTenantActivity, 3)
            onGoogleClickListener = { loginGoogle() }
            onFacebookClickListener = { loginFacebook() }
        }
    }

    /**
     * The sentence joins two strings with a space, and the second one, the register action, is the
     * clickable part that opens registration.
     */
    private fun setupHelperText() {
        loginOptionsView?.findViewById<LinkCV>(R.id.helperLinkCV)?.bind {
            text = "${getString(R.string.msg_dont_have_account)} ${getString(R.string.action_register_now)}"
            linkText = getString(R.string.action_register_now)
            onLinkClickListener = { openRegisterTenant() }
        }
    }

    private fun registerObserver() {
        // While loading, the button is disabled. When loading ends, its state is recomputed from
        // the fields rather than simply re-enabled.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                binding.loginTenantButton.isEnabled = false
            } else {
                updateLoginButtonState()
            }
        }
        // Raw API results go straight back to the view model. This activity only reacts to
        // loginTenantResponse below.
        viewModel.loginTenantApiResponse.observe(this) {
            viewModel.handleLoginTenant(it)
        }
        // Null responses are ignored. An error message that isNullOrEmpty accepts counts as
        // success and launches TenantLoginSetup in this activity's scope; any other message is
        // shown under the password field and tracked as a failure.
        viewModel.loginTenantResponse.observe(this) { response ->
            if (response == null) return@observe
            val messageError = response.messageError
            if (messageError.isNullOrEmpty()) {
                trackLoginResult(true)
                launch { TenantLoginSetup(this@LoginTenantActivity, response)() }
            } else {
                binding.passwordTextInputLayout.error = messageError
                trackLoginResult(false)
            }
        }
        // Google and Facebook failures only send a failed-login event, labelled from the current
        // loginMethod.
        viewModel.isFailedLoginGoogle.observe(this) { isFailed ->
            if (isFailed == true) trackLoginResult(false)
        }
        viewModel.isFailedLoginFacebook.observe(this) { isFailed ->
            if (isFailed == true) trackLoginResult(false)
        }
        // Like the login result, the raw logout result is handed back to the view model, and
        // logoutResponse below carries the outcome.
        viewModel.logoutApiResponse.observe(this) {
            viewModel.handleLogoutApiResponse(it)
        }
        viewModel.logoutResponse.observe(this) {
            // Continue the chosen login once the owner session has been logged out
            if (it != null && !DormeLorSession.isLoggedInOwner) {
                // Only the four known keys replay a login. Any other value, including the empty
                // default, does nothing.
                when (loginMethod) {
                    KEY_LOGIN_GOOGLE -> loginGoogle()
                    KEY_LOGIN_FACEBOOK -> loginFacebook()
                    KEY_LOGIN_APPLE -> loginApple()
                    KEY_LOGIN_PHONE_NUMBER -> submitLoginTenant()
                }
            }
        }
    }

    /**
     * Auto-login shows the form directly, without calling updateToolbar, and submits at once.
     * submitLoginTenant still checks the field errors, so a prefilled value that shows a
     * validation error posts nothing.
     */
    private fun setAutoLoginTenant() {
        if (viewModel.isAutoLogin) {
            loginOptionsView?.visibility = View.GONE
            binding.loginTenantScrollView.visibility = View.VISIBLE
            submitLoginTenant()
        }
    }

    /**
     * The form is prefilled only when the view model holds both a phone number and a password.
     * setText fires the text watchers, so validation and the button state update too.
     */
    private fun setDefaultField() {
        viewModel.tenantAuthEntity.takeIf {
            !it.phoneNumber.isNullOrEmpty() && !it.password.isNullOrEmpty()
        }?.let {
            binding.phoneOrEmailEditText.setText(it.phoneNumber)
            binding.passwordEditText.setText(it.password)
        }
    }

    /**
     * Stamps device details onto the social-login request. deviceUuid arrives through a callback,
     * so it may be set later than the other fields.
     */
    private fun setAuthSocialEntity() {
        val authSocialEntity = viewModel.authSocialEntity
        ApplicationIdentification.getUUID { authSocialEntity.deviceUuid = it }
        authSocialEntity.deviceIdentifier = dabangApp.androidId
        authSocialEntity.appVersionCode = dabangApp.versionCode
        authSocialEntity.devicePlatform = VALUE_ANDROID
        authSocialEntity.devicePlatformVersionCode = dabangApp.devicePlatformVersionCode
        authSocialEntity.deviceModel = dabangApp.model
        authSocialEntity.deviceEmail = dabangApp.deviceEmail
    }

    /**
     * Does the same device stamping for the request entity that the phone-or-email submit posts.
     */
    private fun setTenantAuthEntity() {
        val tenantAuthEntity = viewModel.tenantAuthEntity
        ApplicationIdentification.getUUID { tenantAuthEntity.deviceUuid = it }
        tenantAuthEntity.deviceIdentifier = dabangApp.androidId
        tenantAuthEntity.appVersionCode = dabangApp.versionCode
        tenantAuthEntity.devicePlatform = VALUE_ANDROID
        tenantAuthEntity.devicePlatformVersionCode = dabangApp.devicePlatformVersionCode
        tenantAuthEntity.deviceModel = dabangApp.model
        tenantAuthEntity.deviceEmail = dabangApp.deviceEmail
    }

    /**
     * Stores the tenant session: login flag, tokens, seeker login identifier, booking flag and
     * login time. The stored user name is compared case-sensitively with the response's name
     * before the profile is saved locally, and any difference marks the account as changed.
     */
    internal fun setAuthTenantSession(response: AuthSocialDetailsResponse) {
        val sessionManager = dabangApp.sessionManager
        sessionManager.setLogin(true)
        AuthenticationHelper.saveTokenResponse(response.deviceToken, response.refreshToken)
        DormeLorSession.loginIdentifier = "key_login_as_seeker"
        sessionManager.setSafeBooking(response.isBooked)
        sessionManager.setLastLogin(System.currentTimeMillis())
        if (!sessionManager.nameUser.equals(response.profile.name, false)) {
            sessionManager.setIsUserAccountChanged(true)
        }
        ProfileHelper().setLocalProfileData(response.profile)
        sessionManager.saveUserId(response.auth.userId)
        sessionManager.savePhoneNumber(response.profile.phone)
        sessionManager.saveEmailRegister(response.profile.email)
    }

    /**
     * Sends the login to Facebook, MoEngage, the tracking helper (skipped when null) and
     * LoginTracker, using loginMethod and the view model's page and account type.
     */
    internal fun setTrackingLoginTenant(response: AuthSocialDetailsResponse) {
        FacebookTracker.trackLogin(loginMethod)
        dabangApp.setTrackLoginUserMoEngage(response.auth.userId)
        dabangApp.trackingHelper?.trackUserAttribute(response.profile, response.createdAt)
        LoginTracker.trackUserLogin(this, viewModel.fromPage, viewModel.loginAccountType, response)
    }

    /**
     * After 2000 ms on a new Handler, finishes with RESULT_OK and returns the view model's
     * loginParam under EXTRA_AFTER_SUCCESS_LOGIN.
     */
    internal fun redirectAfterLoggedIn() {
        Handler().postDelayed({
            val successLoginIntent = Intent()
            successLoginIntent.putExtra(EXTRA_AFTER_SUCCESS_LOGIN, viewModel.loginParam)
            setResult(RESULT_OK, successLoginIntent)
            finish()
        }, 2000L)
    }

    /**
     * render calls this with no arguments, so the first visit is logged with a null option and
     * byOtherPage false.
     */
    internal fun trackLoginPopUp(
        loginOption: LoginOptionEnum? = null,
        byOtherPage: Boolean = false
    ) {
        LoginTracker.trackLoginPopUpVisited(
            this,
            viewModel.fromPage,
            loginOption?.value,
            byOtherPage
        )
    }

    /**
     * The Facebook callback manager sees every result first. A successful return from registration
     * then finishes with the same payload as redirectAfterLoggedIn but without its delay, and any
     * other result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)

        if (requestCode == AFTER_REGISTER && resultCode == RESULT_OK) {
            val successLoginIntent = Intent()
            successLoginIntent.putExtra(EXTRA_AFTER_SUCCESS_LOGIN, viewModel.loginParam)
            setResult(RESULT_OK, successLoginIntent)
            finish()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back from the form returns to the options panel only when the screen was not opened directly
     * on the form. In every other case it behaves normally.
     */
    override fun onBackPressed() {
        if ((binding.loginTenantScrollView.isVisible && !viewModel.isOpenLoginTenant)) {
            showLoginOptions()
        } else super.onBackPressed()
    }

    /**
     * The body runs inside the callback of FacebookApplication.validateToInitialized. With an
     * owner logged in, it calls the logout API, and the observer comes back here later. Otherwise
     * it registers the callback and starts a web-only login asking for public_profile and email.
     */
    fun loginFacebook() {
        FacebookApplication.validateToInitialized {
            loginMethod = KEY_LOGIN_FACEBOOK
            if (DormeLorSession.isLoggedInOwner) {
                viewModel.callLogoutApi()
            } else {
                registerLoginFacebookCallback()
                LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY)
                LoginManager.getInstance()
                    .logInWithReadPermissions(this@LoginTenantActivity, listOf("public_profile", "email"))
            }
        }
    }

    /**
     * A failed registration is recorded to Firebase and the SDK is initialised again.
     * loginFacebook still sends its login request afterwards.
     */
    private fun registerLoginFacebookCallback() {
        try {
            LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
            FacebookApplication.initSdk()
        }
    }

    /**
     * The cases are checked in order: an owner session is logged out first, an existing login only
     * clears stored credentials, and only otherwise does the view model start Google sign-in with
     * the credential manager and server client id.
     */
    fun loginGoogle() {
        loginMethod = KEY_LOGIN_GOOGLE
        when {
            DormeLorSession.isLoggedInOwner -> viewModel.callLogoutApi()
            viewModel.isLoggedIn -> signOutGoogle()
            else -> viewModel.signGoogle(
                this,
                credentialManager,
                getString(com.weldelin.dabang.R.string.server_client_id)
            )
        }
    }

    /**
     * Apple login has no sign-out case. Once no owner is logged in, it goes straight to the
     * authorisation page.
     */
    fun loginApple() {
        loginMethod = KEY_LOGIN_APPLE
        when {
            DormeLorSession.isLoggedInOwner -> viewModel.callLogoutApi()
            else -> buildAppleAuthUrl()
        }
    }

    private fun buildAppleAuthUrl() {
        var clientId = getString(R.string.apple_login_client_id)
        val staging = dabangApp.sessionManager.stagingServerName

        // The suffix is appended whenever the staging server name differs from the single literal
        // checked here.
        if (staging != "kay") {
            clientId += ".testing"
        }
        val url = StringBuilder().apply {
            append(ListURLs.APPLE_AUTH_URL)
            append(clientId)
            append(ListURLs.APPLE_SCOPE)
            append(ListURLs.APPLE_STATE)
            // The state value is appended inside the UUID callback. It reaches the URL only if
            // that callback runs before toString below.
            ApplicationIdentification.getUUID { append(it) }
            append(ListURLs.APPLE_REDIRECT_URI)
            append(ListURLs.APPLE_LOGIN_CALLBACK_URL)
        }.toString()
        setupAppleWebViewDialog(url)
    }

    /**
     * The dialog's WebView runs JavaScript and hands navigation to AppleWebViewClient, which
     * receives the dialog, window and view model. The dialog is shown as soon as loading starts.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupAppleWebViewDialog(url: String) {
        val appleViewDialog = Dialog(this)
        val webView = WebView(this)
        webView.webViewClient = AppleWebViewClient(appleViewDialog, window, viewModel)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.loadUrl(url)
        appleViewDialog.setContentView(webView)
        appleViewDialog.show()
    }

    /**
     * This only clears stored credential state inside safeLaunch. Nothing here starts a new
     * sign-in afterwards.
     */
    internal fun signOutGoogle() {
        safeLaunch {
            LogoutCredentialStateClearer(this@LoginTenantActivity).clearCredentialState()
        }
    }

    /**
     * Maps loginMethod to the label sent to Firebase. For example, KEY_LOGIN_GOOGLE gives
     * login_type "google", and an unset or unknown method gives "none". The success flag is sent
     * as the string "true" or "false".
     */
    internal fun trackLoginResult(loginSuccess: Boolean) {
        val typeLogin = when (loginMethod) {
            KEY_LOGIN_PHONE_NUMBER -> "no hp"
            KEY_LOGIN_GOOGLE -> "google"
            KEY_LOGIN_FACEBOOK -> "facebook"
            KEY_LOGIN_APPLE -> "apple"
            else -> "none"
        }
        val eventParams = Bundle().apply {
            putString("success_login", loginSuccess.toString())
            putString("login_type", typeLogin)
        }
        firebaseTracker.sendNewEventToFirebase(
            AnalyticEventName.APP_LOGIN_TENANT.eventName, eventParams
        )
    }

    /**
     * The button is enabled only when loading is not true and both fields pass the binding's
     * isNullOrBlank check, so a null loading value counts as not loading.
     */
    private fun updateLoginButtonState() {
        binding.loginTenantButton.isEnabled = viewModel.isLoading.value != true
                && !binding.phoneOrEmailEditText.isNullOrBlank()
                && !binding.passwordEditText.isNullOrBlank()
    }

    /**
     * Started for a result with AFTER_REGISTER, so onActivityResult can finish this screen when
     * registration succeeds.
     */
    fun openRegisterTenant() {
        startActivityForResult(
            RegisterUserActivity.newIntent(
                this@LoginTenantActivity, UserType.TENANT, RequestFromEnum.POP_UP_LOGIN
            ), AFTER_REGISTER
        )
    }

    fun openForgotPassword() {
        // Forgot password opens as a plain activity, so no result is awaited and this screen stays
        // as it is.
        LoginTracker.trackUserClickForgetPassword(this)
        startActivity(
            RequestForgotPasswordActivity.newIntent(
                this, UserType.TENANT
            )
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    fun submitLoginTenant() {
        loginMethod = KEY_LOGIN_PHONE_NUMBER

        // Nothing is posted unless both input layouts are free of errors. The logout branch comes
        // back here through the observer.
        when {
            DormeLorSession.isLoggedInOwner -> viewModel.callLogoutApi()
            else -> {
                val input = binding.phoneOrEmailEditText.text.toString()
                val phoneNumber = if (binding.phoneOrEmailTextInputLayout.isNotError() && binding.passwordTextInputLayout.isNotError()) {
                    input
                } else {
                    null
                }
                phoneNumber?.let {
                    viewModel.tenantAuthEntity.apply {
                        // Input that isNumberOnly accepts, or that starts with "+", is stored as
                        // the phone number and clears the email; anything else is stored as the
                        // email and clears the phone number. For example, "+123" counts as a phone
                        // number. The password is hashed by dabangApp before being stored.
                        if (it.isNumberOnly() || it.startsWith("+")) {
                            this.phoneNumber = it
                            email = ""
                        } else {
                            this.email = it
                            this.phoneNumber = ""
                        }
                        password = dabangApp.hashingPassword(binding.passwordEditText.text.toString())
                    }

                    // The account type uses the same test, so it always matches the field that was
                    // filled above.
                    viewModel.loginAccountType =
                        if (it.isNumberOnly() || it.startsWith("+")) {
                            LoginAccountTypeEnum.PHONE_NUMBER
                        } else {
                            LoginAccountTypeEnum.EMAIL
                        }

                    hideKeyboard()
                    viewModel.postLoginTenant()
                }

            }
        }
    }

    /**
     * A leading digit (by isStartsWithNumber) or "+" triggers phone validation, and anything else
     * triggers email validation. This check differs from the one at submit.
     */
    fun onPhoneNumberOrEmailTextChanged() {
        if (binding.phoneOrEmailEditText.text.toString()
                .isStartsWithNumber() || binding.phoneOrEmailEditText.text.toString()
                .startsWith("+")
        ) {
            binding.phoneOrEmailTextInputLayout.showPhoneNumberValidation(this)
        } else {
            binding.phoneOrEmailTextInputLayout.showEmailValidation(this)
        }
        // When the password error equals the last server error message, editing the account field
        // clears it. The template turns a null error into the text "null", which a null message
        // never matches.
        if ("${binding.passwordTextInputLayout.error}".equals(
                viewModel.loginTenantResponse.value?.messageError, false
            )
        ) {
            binding.passwordTextInputLayout.error = null
        }
        updateLoginButtonState()
    }

    /**
     * Like the account field, every password edit re-runs validation and then recomputes the
     * submit button state.
     */
    fun onPasswordTextChanged() {
        binding.passwordTextInputLayout.showPasswordValidation(this, 0)
        updateLoginButtonState()
    }

    companion object {
        const val EXTRA_AFTER_SUCCESS_LOGIN = "extra_after_success_login"
        const val EXTRA_AUTO_LOGIN = "extra_auto_login"
        const val EXTRA_FROM_PAGE = "extra_from_page"
        const val EXTRA_LOGIN_PARAM = "extra_login_param"
        const val EXTRA_OPEN_LOGIN_TENANT = "extra_open_login_tenant"
        const val EXTRA_PASSWORD = "extra_password"
        const val EXTRA_PHONE_NUMBER_OR_EMAIL = "extra_phone_number_or_email"
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
        /**
         * These are the values stored in loginMethod. FacebookTracker.trackLogin receives them
         * unchanged, while trackLoginResult maps them to shorter labels.
         */
        const val KEY_LOGIN_PHONE_NUMBER = "phone number"
        const val KEY_LOGIN_GOOGLE = "google"
        const val KEY_LOGIN_FACEBOOK = "facebook"
        const val KEY_LOGIN_APPLE = "apple id"
        const val VALUE_ANDROID = "android"
        const val VALUE_LOGIN_SSO = "Sign-in / Sign-up sosmed"

        /**
         * onActivityResult matches this request code for the registration screen.
         */
        private const val AFTER_REGISTER = 100

        /**
         * Records the login parameter to return on success, the caller's simple class name as the
         * source page, and whether to open directly on the form.
         */
        fun newIntent(
            context: Context,
            loginParam: LoginParamEnum = LoginParamEnum.DEFAULT,
            isLoginTenant: Boolean = false
        ) = Intent(context, LoginTenantActivity::class.java).apply {
            putExtra(EXTRA_LOGIN_PARAM, loginParam)
            putExtra(EXTRA_FROM_PAGE, context::class.java.simpleName)
            putExtra(EXTRA_OPEN_LOGIN_TENANT, isLoginTenant)
        }

        /**
         * Variant for prefilled or automatic login. Blank credentials are left out of the intent,
         * while the auto-login flag is always written.
         */
        fun newIntent(
            context: Context, phoneNumberOrEmail: String? = null, password: String? = null,
            isAutoLogin: Boolean? = false
        ) = Intent(context, LoginTenantActivity::class.java).apply {
            putExtra(EXTRA_FROM_PAGE, context::class.java.simpleName)
            if (!phoneNumberOrEmail.isNullOrBlank()) {
                putExtra(EXTRA_PHONE_NUMBER_OR_EMAIL, phoneNumberOrEmail)
            }
            if (!password.isNullOrBlank()) {
                putExtra(EXTRA_PASSWORD, password)
            }
            putExtra(EXTRA_AUTO_LOGIN, isAutoLogin)
        }
    }

}
