/*
 * Runs the OTP step of user registration and, once the code is accepted, registers the user, logs
 * them in and stores the resulting session. processIntent copies the registration data from the
 * intent into registerViewModel.userAuthModel, adding device details and a hashed password.
 * onSuccessSubmitOtp adds the OTP code and posts the registration. From there, registerObserver
 * drives the rest in two stages. Each raw API response goes back to the view model to be parsed,
 * and the parsed result is then tracked. For owner and tenant logins, the parsed result is also
 * saved and the screen navigates on.
 */
package com.weldelin.dabang.ui.activities.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.ApplicationIdentification
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.lib.core.library.AuthenticationHelper
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.dormelor.pay.apps.MamiApp
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.dabang.trackers.RegisterUserTracker
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity
import com.weldelin.dabang.viewModels.register.RegisterUserOtpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterUserOtpActivity : BaseInputOtpActivity() {

    private val registerViewModel by viewModel<RegisterUserOtpViewModel>()

    /**
     * Reads viewModel.userType only after the base processIntent has run. If the extra is present
     * but holds null, data is null and nothing is copied.
     */
    override fun processIntent() {
        super.processIntent()

        intent.run {
            if (hasExtra(EXTRA_USER_AUTH_MODEL)) {
                val data = getParcelableExtra<UserAuthModel>(EXTRA_USER_AUTH_MODEL)

                data?.let {model ->
                    registerViewModel.userType = viewModel.userType

                    // An owner registering without an email does not send the device email
                    var isTestAccount =
                        viewModel.userType == UserType.OWNER && model.email.isNullOrBlank()

                    // Merges device information from dabangApp with the user's own input into the
                    // single model that postRegisterUser sends. When dabangApp is null, the device
                    // fields and the password are left null.
                    registerViewModel.userAuthModel.apply {
                        deviceEmail = if (isTestAccount) "" else dabangApp?.deviceEmail ?: ""
                        deviceIdentifier = dabangApp?.androidId
                        deviceModel = dabangApp?.model
                        devicePlatform = "android"
                        // deviceUuid is assigned inside the callback, so it is set only when
                        // getUUID invokes it.
                        ApplicationIdentification.getUUID { deviceUuid = it }
                        appVersionCode = dabangApp?.versionCode

                        name = model.name
                        phoneNumber = model.phoneNumber
                        email = model.email
                        isAgreePrivacyPolicy = model.isAgreePrivacyPolicy
                        // The password from the intent is stored only in hashed form. With no
                        // dabangApp, `?.` makes it null.
                        password = dabangApp?.hashingPassword(model.password)
                    }
                }
            }
        }
    }

    /**
     * Maps the user type onto the register flow: OWNER gives REGISTER_OWNER and TENANT gives
     * REGISTER_TENANT.
     */
    override val requestFrom: RequestFromEnum get() {
        return when (viewModel.userType) {
            UserType.OWNER -> RequestFromEnum.REGISTER_OWNER
            UserType.TENANT -> RequestFromEnum.REGISTER_TENANT
        }
    }

    /**
     * The code must be copied into userAuthModel before postRegisterUser, because the request is
     * built from that model.
     */
    override fun onSuccessSubmitOtp() {
        registerViewModel.let {
            it.userAuthModel.verificationCode = viewModel.otpModel.code

            it.postRegisterUser()
        }
    }

    override fun registerObserver() {
        super.registerObserver()

        registerViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading)
                showLoading()
            else
                hideLoading()
        }

        registerViewModel.message.observe(this) { bindMessageFlow(it) }

        // Null responses are skipped. The view model parses a non-null response and publishes the
        // result on registerUserResponse or via message.
        registerViewModel.registerUserApiResponse.observe(this) {
            it?.let { apiResponse -> registerViewModel.handleRegisterUserResponse(apiResponse) }
        }

        // The parsed registration result arrives for failures as well as successes; a success is
        // followed by the chained login, so only the tracking happens here.
        registerViewModel.registerUserResponse.observe(this) {
            // The loading indicator is hidden even when the emitted value is null.
            hideLoading()

            it?.let { registerResponse ->
                trackRegisterResult(registerResponse.meta?.message, registerResponse.isStatus)
            }
        }

        // Parsing happens in the view model, which publishes to loginOwnerResponse or
        // loginTenantResponse.
        registerViewModel.loginApiResponse.observe(this) {
            it?.let { apiResponse -> registerViewModel.handleLoginResponse(apiResponse) }
        }

        // Owner and tenant login responses are only published on success; a failure arrives as a
        // view model message instead.
        registerViewModel.loginOwnerResponse.observe(this) {
            hideLoading()

            // Only a positive userId counts as a login; with userId 0 or null, nothing is saved
            // and the screen stays. Tokens are saved before the session flags, and the dashboard
            // opens last.
            it?.login?.userId?.takeIf { id -> id > 0 }?.let { ownerId ->
                AuthenticationHelper.saveTokenResponse(it.deviceToken, it.refreshToken)
                saveOwnerSession(ownerId)
                trackRegistrationSuccessPage(this, it.meta?.message, true)
                openOwnerDashboard()
            }
        }

        registerViewModel.loginTenantResponse.observe(this) {
            hideLoading()

            // Unlike the owner path, no userId check is made here, so any non-null response is
            // treated as a login.
            it?.let { response ->
                saveTenantSession(response)
                trackRegistrationSuccessPage(this, response.meta?.message, true)
                // The verification-method screen passes RESULT_OK further up and closes as well.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Writes the owner login to both the app session manager and MamiApp.sessionManager, so owner
     * id 42 ends up as the id in both. Returns without saving anything when dabangApp is null.
     */
    private fun saveOwnerSession(ownerId: Int) {
        val app = dabangApp ?: return
        app.sessionManager.apply {
            setOwnerId(ownerId)
            setLogin(true)
            // Marks the stored login as owner, where the tenant path writes key_login_as_seeker.
            DormeLorSession.loginIdentifier = "key_login_as_owner"
            setLocationPermissionDenied(false)
            setIsNeedOwnerEmailVerification(true)
        }
        MamiApp.sessionManager.apply {
            isLogin = true
            userId = ownerId
        }
        app.setTrackLoginUserMoEngage(ownerId)
    }

    /**
     * Stores tokens, profile, user id, phone and email from the login response. As with owners, it
     * does nothing when dabangApp is null.
     */
    private fun saveTenantSession(response: AuthSocialDetailsResponse) {
        val app = dabangApp ?: return
        val sessionManager = app.sessionManager
        sessionManager.setLogin(true)
        AuthenticationHelper.saveTokenResponse(response.deviceToken, response.refreshToken)
        DormeLorSession.loginIdentifier = "key_login_as_seeker"
        sessionManager.setSafeBooking(response.isBooked)
        sessionManager.setLastLogin(System.currentTimeMillis())
        // The comparison is case-sensitive (ignoreCase = false), so a stored "Ana" against "ana"
        // still marks the account as changed.
        if (!sessionManager.nameUser.equals(response.profile.name, false)) {
            sessionManager.setIsUserAccountChanged(true)
        }
        ProfileHelper().setLocalProfileData(response.profile)
        sessionManager.saveUserId(response.auth.userId)
        sessionManager.savePhoneNumber(response.profile.phone)
        sessionManager.saveEmailRegister(response.profile.email)
        app.setTrackLoginUserMoEngage(response.auth.userId)
    }

    /**
     * finishAffinity closes this screen and the screens below it in the task that share its
     * affinity. The new dashboard is left as the task root.
     */
    private fun openOwnerDashboard() {
        startActivity(DashboardOwnerActivity.newIntent(this))
        finishAffinity()
    }

    override fun setupView() {
        super.setupView()

        // SMS and WhatsApp share the phone title; only EMAIL gets the email title.
        val tempTitle = when(viewModel.verificationMethod) {
            VerificationMethod.SMS, VerificationMethod.WHATS_APP -> getString(R.string.title_verification_phone)
            VerificationMethod.EMAIL -> getString(R.string.verifikasi_email)
        }

        setToolbarTitle(tempTitle)
    }

    /**
     * Owners get two events: the register tracker, and a bundle whose "success_regis" is "true" or
     * "false". Tenants get only the tracker, tagged as a non-social registration.
     */
    private fun trackRegisterResult(message: String?, status: Boolean) {
        when (viewModel.userType) {
            UserType.OWNER -> {
                RegisterUserTracker.trackOwnerRegister(this, status, registerViewModel.userAuthModel, message)

                Bundle().apply {
                    putString("success_regis", status.toString())
                }.let {
                    firebaseTracker.sendNewEventToFirebase(AnalyticEventName.APP_REGISTER_2.eventName, it)
                }
            }
            UserType.TENANT -> {
                RegisterUserTracker.trackTenantRegister(this, status, registerViewModel.userAuthModel, RegisterUserTracker.RegisterWith.NON_SOCIAL, message)
            }
        }
    }

    companion object {

        @VisibleForTesting
        const val EXTRA_USER_AUTH_MODEL = "extra_user_auth_model"

        /**
         * A null userAuthModel is still written under the key, so hasExtra is true but
         * processIntent reads null and copies nothing.
         */
        fun newIntent(context: Context, userType: UserType, otpModel: OtpModel, userAuthModel: UserAuthModel?): Intent {
            return Intent(context, RegisterUserOtpActivity::class.java).apply {
                putExtra("extra_user_type", userType)
                putExtra("extra_otp_model", otpModel)
                putExtra(EXTRA_USER_AUTH_MODEL, userAuthModel)
            }
        }

        @JvmOverloads
        @JvmStatic
        fun trackRegistrationSuccessPage(activity: RegisterUserOtpActivity, message: String? = null, status: Boolean = false) {
            RegisterUserTracker.trackRegistrationSuccessPageVisited(activity, activity.viewModel.userType, message, status)
        }
    }

}
