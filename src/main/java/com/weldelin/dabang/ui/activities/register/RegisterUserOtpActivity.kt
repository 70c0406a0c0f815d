package com.weldelin.dabang.ui.activities.register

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
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.dabang.trackers.RegisterUserTracker
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity
import com.weldelin.dabang.viewModels.register.RegisterUserOtpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Completes registration after a one-time code is accepted: posts the new account, then routes to
 * login, a further verification step or result tracking depending on which response arrives.
 */
class RegisterUserOtpActivity : BaseInputOtpActivity() {

    private val registerViewModel by viewModel<RegisterUserOtpViewModel>()

    override fun processIntent() {
        super.processIntent()

        // Nothing is copied into the register view model when the auth-model extra is absent or
        // null, so a later registration post carries only what the base activity set.
        intent.run {
            if (hasExtra(EXTRA_USER_AUTH_MODEL)) {
                val data = getParcelableExtra<UserAuthModel>(EXTRA_USER_AUTH_MODEL)

                data?.let {model ->
                    registerViewModel.userType = viewModel.userType

                    // An owner registering without an email does not send the device email
                    var isTestAccount =
                        viewModel.userType == UserType.OWNER && model.email.isNullOrBlank()

                    registerViewModel.userAuthModel.apply {
                        // The device email is left empty for an owner with no email; everyone else
                        // sends the app's device email, or an empty string when none is available.
                        deviceEmail = if (isTestAccount) "" else dabangApp?.deviceEmail ?: ""
                        deviceIdentifier = dabangApp?.androidId
                        deviceModel = dabangApp?.model
                        devicePlatform = "android"
                        // The UUID is set from inside a callback, so it may still be unset when
                        // this block returns.
                        ApplicationIdentification.getUUID { uuid = it }
                        appVersionCode = dabangApp?.versionCode

                        name = model.name
                        phoneNumber = model.phoneNumber
                        email = model.email
                        isAgreePrivacyPolicy = model.isAgreePrivacyPolicy
                        // Only the hashed form of the password goes into the request model.
                        password = dabangApp?.hashingPassword(model.password)
                    }
                }
            }
        }
    }

    override val requestFrom: RequestFromEnum get() {
        return when (viewModel.userType) {
            UserType.OWNER -> RequestFromEnum.REGISTER_OWNER
            UserType.TENANT -> RequestFromEnum.REGISTER_TENANT
        }
    }

    /**
     * The accepted code must be copied into the auth model before posting, because the
     * registration request carries it as the verification code.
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

        registerViewModel.registerUserApiResponse.observe(this) {
            // Every response observer hides the progress dialog first, so a response always ends
            // the loading state even if isLoading is not reset.
            hideLoading()
            it?.let { apiResponse ->
                if (apiResponse.isNeedVerification) {
                    val phoneNumber = apiResponse.content?.phoneNumber ?: ""

                    goToVerificationMethod(phoneNumber, email = registerViewModel.userAuthModel.email)
                    return@observe
                }

                if (!apiResponse.status) {
                    trackRegisterResult(it.meta?.message, false)
                }
            }
        }

        registerViewModel.registerUserResponse.observe(this) {
            hideLoading()

            it?.let { registerResponse ->
                val data = registerResponse.result
                showMessageResult(registerResponse.message)

                if (it.status) {
                    processAfterLogin(data)
                    trackRegisterResult(it.meta?.message, true)
                } else {
                    trackRegisterResult(it.meta?.message, false)
                }
            }
        }

        registerViewModel.loginApiResponse.observe(this) {
            hideLoading()

            it?.let { apiResponse ->
                if (apiResponse.isNeedVerification) {
                    trackRegisterResult(apiResponse.meta?.message, true)

                    val phoneNumber = apiResponse.content?.phoneNumber ?: ""

                    goToVerificationMethod(phoneNumber, apiResponse.content?.email)

                    return@observe
                }
                if (!apiResponse.status) {
                    trackRegisterResult(it.meta?.message, false)
                }
            }
        }

        // Owner and tenant login responses only act on success; a failed status is neither tracked
        // nor shown here.
        registerViewModel.loginOwnerResponse.observe(this) {
            hideLoading()

            it?.let { response ->
                if (response.status) {
                    processAfterLogin(response.result)
                }
            }
        }

        registerViewModel.loginTenantResponse.observe(this) {
            hideLoading()

            it?.let { response ->
                if (response.status) {
                    processAfterLogin(response.result)
                }
            }
        }
    }

    override fun setupView() {
        super.setupView()

        // SMS and WhatsApp share the phone title, and email gets its own.
        val tempTitle = when(viewModel.verificationMethod) {
            VerificationMethod.SMS, VerificationMethod.WHATS_APP -> getString(R.string.title_verification_phone)
            VerificationMethod.EMAIL -> getString(R.string.verifikasi_email)
        }

        setToolbarTitle(tempTitle)
    }

    /**
     * Owners are reported both to the register tracker and as a Firebase event with the status as
     * a "true"/"false" string; tenants are reported to the register tracker only, as non-social
     * registration.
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

        /**
         * The key is public so the auth model can be read back under the same name this intent
         * writes.
         */
        @VisibleForTesting
        const val EXTRA_USER_AUTH_MODEL = "extra_user_auth_model"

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
