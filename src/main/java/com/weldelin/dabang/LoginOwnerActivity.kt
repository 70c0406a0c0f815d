/*
 * Runs the owner login screen. It reads a phone number or email and a password, validates each
 * field as it changes, and enables the login button only when both fields are non-blank. On login
 * it writes the credential and a hashed password into the view model's shared owner auth entity,
 * which setOwnerAuthEntity also fills with device details, and then asks the view model to post
 * the request. Observers toggle the loader, hand raw API responses back to the view model and pass
 * the processed result to a separate handler. Setup runs through an init action that render
 * launches, and newIntent builds the extras that drive prefill, auto login and the register
 * shortcut.
 */
package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.ApplicationIdentification
import com.weldelin.dabang.databinding.ActivityLoginOwnerBinding
import com.weldelin.dabang.enums.LoginAccountTypeEnum
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.feature.base.enums.FirebaseEventEnum
import com.weldelin.dabang.helper.extensions.getColorId
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.isNotError
import com.weldelin.dabang.helper.extensions.isNullOrBlank
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.helper.extensions.showPasswordValidation
import com.weldelin.dabang.helper.extensions.showPhoneNumberValidation
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.trackers.LoginTracker
import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import com.weldelin.dabang.viewModels.LoginOwnerViewModel
import com.dormelor.pay.helpers.onTextChanged
import unnamed.LoginOwnerActivityHandler
import unnamed.LoginOwnerInitAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginOwnerActivity : BaseActivity<LoginOwnerViewModel, ActivityLoginOwnerBinding>(
    LoginOwnerViewModel::class,
    ActivityLoginOwnerBinding::inflate
) {

    /**
     * Lazily cast, so the application object is read only on first use; the cast throws if the
     * application is not a DabangApp.
     */
    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    /**
     * Initialization is handed to the init action and run on the main dispatcher, because it works
     * with views and the binding.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        LoginOwnerInitAction(this@LoginOwnerActivity).initialize()
    }

    /**
     * Back icon with 16dp left padding, hidden title, visible bottom line; tapping back goes
     * through onBackPressed.
     */
    fun setupToolbarView() {
        with(binding.loginOwnerToolbarView) {
            setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
            setPaddingLeftBackImageView(
                resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp)
            )
            setVisibleToolbarTitle(false)
            setToolbarLineVisible(true)
            setOnBackPressed { onBackPressed() }
        }
    }

    /**
     * deviceUuid is written inside the callback given to getUUID rather than from a return value,
     * while the other device fields are assigned directly from DabangApp.
     */
    fun setOwnerAuthEntity() {
        val ownerAuthEntity = viewModel.ownerAuthEntity
        ApplicationIdentification.getUUID { ownerAuthEntity.deviceUuid = it }
        ownerAuthEntity.deviceIdentifier = dabangApp.androidId
        ownerAuthEntity.appVersionCode = dabangApp.versionCode
        ownerAuthEntity.devicePlatform = VALUE_ANDROID
        ownerAuthEntity.devicePlatformVersionCode = dabangApp.devicePlatformVersionCode
        ownerAuthEntity.deviceModel = dabangApp.model
    }

    // Prefills the form only when both phone number and password are known
    fun setDefaultField() {
        viewModel.ownerAuthEntity
            .takeIf { !it.phoneNumber.isNullOrEmpty() && !it.password.isNullOrEmpty() }
            ?.let {
                // Setting text fires the onTextChanged listeners if they are already registered,
                // which reruns validation and refreshLoginButton.
                binding.phoneNumberEditText.setText(it.phoneNumber)
                binding.passwordEditText.setText(it.password)
            }
    }

    fun setupViewListener() {
        binding.phoneNumberEditText.onTextChanged { onPhoneNumberTextChanged() }
        binding.passwordEditText.onTextChanged { onPasswordTextChanged() }
        binding.loginOwnerButton.setOnClickListener { loginOwner() }
        binding.registerOwnerTextView.setOnClickListener { openRegisterOwner() }
        binding.forgotPasswordTextView.setOnClickListener { openForgotPassword() }
    }

    fun registerObserver() {
        // A null value counts as not loading, since only an exact true shows the loader.
        viewModel.isLoading.observe(this) {
            if (it == true) showLoading() else hideLoading()
        }
        // The activity does not inspect the raw response; the view model processes it, and the
        // outcome arrives through loginOwnerResponse.
        viewModel.loginOwnerApiResponse.observe(this) {
            viewModel.handleLoginOwnerApiResponse(it)
        }
        viewModel.loginOwnerResponse.observe(this, LoginOwnerActivityHandler(this, 2)::invoke)
    }

    /**
     * Acts only when extra_auto_login is true. It hashes whatever text the password field holds at
     * that moment, so the field must already be filled. It does not copy the phone number or email
     * from the form, so the auth entity must already hold it.
     */
    fun setAutoLoginOwner() {
        if (intent.getBooleanExtra("extra_auto_login", false)) {
            viewModel.ownerAuthEntity.password =
                dabangApp.hashingPassword(binding.passwordEditText.text.toString())
            viewModel.postLoginOwner()
        }
    }

    fun openWelcomeOwner() {
        startActivity(WelcomeOwnerActivty.newIntent(this))
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
    }

    fun trackOwnerLogin(
        isAutoLogin: Boolean,
        loginMedia: String? = null,
        loginType: String? = null,
        httpCode: Int? = null
    ) {
        val accountType = if (binding.phoneNumberEditText.text.toString()
                .isNumberOnly()
        ) LoginAccountTypeEnum.PHONE_NUMBER else LoginAccountTypeEnum.EMAIL

        LoginTracker.trackOwnerLogin(
            this,
            httpCode,
            accountType,
            isAutoLogin,
            loginMedia,
            loginType
        )

        FacebookTracker.trackLogin(accountType.value)
    }

    /**
     * For example, a filled phone field with an empty password disables the button and turns its
     * text alto; filling both enables it and turns the text white.
     */
    fun refreshLoginButton() {
        binding.loginOwnerButton.isEnabled = !binding.phoneNumberEditText.isNullOrBlank() &&
                !binding.passwordEditText.isNullOrBlank()
        if (binding.loginOwnerButton.isEnabled) {
            binding.loginOwnerButton.setTextColor(getColorId(R.color.white))
        } else {
            binding.loginOwnerButton.setTextColor(getColorId(com.weldelin.dabang.lib.core.ui.R.color.alto))
        }
    }

    /**
     * Returns without doing anything if either input layout shows an error. Digit-only input is
     * stored as phoneNumber and anything else as deviceEmail; the other field keeps its old value.
     * The keyboard is hidden before the request is posted.
     */
    fun loginOwner() {
        val deviceEmailOrPhoneNumber = binding.phoneNumberEditText.text.toString()
                .takeIf {
                    binding.phoneNumberTextInputLayout.isNotError() &&
                            binding.passwordTextInputLayout.isNotError()
                } ?: return
        val authEntity = viewModel.ownerAuthEntity
        if (deviceEmailOrPhoneNumber.isNumberOnly()) {
            authEntity.phoneNumber = deviceEmailOrPhoneNumber
        } else {
            authEntity.deviceEmail = deviceEmailOrPhoneNumber
        }
        authEntity.password = dabangApp.hashingPassword(binding.passwordEditText.text.toString())
        hideKeyboard()
        viewModel.postLoginOwner()
    }

    /**
     * Only failures surface a message; when isStatus is true, viewModel.message is left unchanged.
     */
    fun showLoginMessage(isStatus: Boolean, message: String?) {
        if (!isStatus) viewModel.message.value = message
    }

    fun onPasswordTextChanged() {
        binding.passwordTextInputLayout.showPasswordValidation(this)
        refreshLoginButton()
    }

    /**
     * Editing the phone field clears any password error, so a stale password error cannot keep
     * loginOwner returning early.
     */
    fun onPhoneNumberTextChanged() {
        if (binding.passwordTextInputLayout.error != null) {
            binding.passwordTextInputLayout.error = null
        }
        binding.phoneNumberTextInputLayout.showPhoneNumberValidation(this)
        refreshLoginButton()
    }

    fun openForgotPassword() {
        dabangApp.sendNewEventToFirebase(
            FirebaseEventEnum.CLICK_OWNER_FORGOT_PASSWORD.event,
            className,
            FirebaseEventEnum.CLICK_OWNER_FORGOT_PASSWORD.name
        )
        LoginTracker.trackOwnerLoginClickForgetPassword(this)
        startActivity(RequestForgotPasswordActivity.newIntent(this, UserType.OWNER))
    }

    /**
     * If the screen was opened from owner registration, finishing returns to that screen instead
     * of stacking a new one. Otherwise registration opens with POP_UP_LOGIN as its source.
     */
    fun openRegisterOwner() {
        when (viewModel.requestFrom) {
            RequestFromEnum.REGISTER_OWNER -> finish()
            else -> startActivity(
                RegisterUserActivity.newIntent(
                    this,
                    UserType.OWNER,
                    RequestFromEnum.POP_UP_LOGIN
                )
            )
        }
    }

    companion object {

        const val EXTRA_PHONE_NUMBER_OR_EMAIL = "extra_phone_number_or_email"
        const val EXTRA_PASSWORD = "extra_password"
        const val EXTRA_FROM_PAGE = "extra_from_page"
        const val EXTRA_REQUEST_FROM = "extra_request_from"

        const val VALUE_ANDROID = "android"

        /**
         * Passed as the screen name of the Firebase event in openForgotPassword.
         */
        val className: String = LoginOwnerActivity::class.java.simpleName

        /**
         * Null or blank credentials are left out of the intent, and requestFrom is added only when
         * it is not null. The auto-login flag is always put. EXTRA_FROM_PAGE records the simple
         * class name of the calling context.
         */
        fun newIntent(
            context: Context,
            phoneNumberOrEmail: String? = null,
            password: String? = null,
            isAutoLogin: Boolean? = false,
            requestFrom: RequestFromEnum? = null
        ): Intent {
            return Intent(context, LoginOwnerActivity::class.java).also {
                if (!phoneNumberOrEmail.isNullOrBlank()) {
                    it.putExtra(EXTRA_PHONE_NUMBER_OR_EMAIL, phoneNumberOrEmail)
                }
                if (!password.isNullOrBlank()) {
                    it.putExtra(EXTRA_PASSWORD, password)
                }
                it.putExtra("extra_auto_login", isAutoLogin)
                it.putExtra(EXTRA_FROM_PAGE, context::class.java.simpleName)
                if (requestFrom != null) {
                    it.putExtra(EXTRA_REQUEST_FROM, requestFrom)
                }
            }
        }

    }

}
