/*
 * Lets a user set a new password using values carried in an OTP model, then logs them in and sends
 * them home. newIntent packs the user type and OTP model as extras, and processIntent copies them
 * into SetPasswordViewModel. When the view model reports a successful update, the owner or tenant
 * login view model is chosen by userType and posts a login with the auth entity filled by
 * setupAuthEntity. A non-null login response opens a success dialog whose buttons call
 * navigateToHome. Setup starts from render, which runs SetPasswordInitCoroutine on the main
 * dispatcher.
 */
package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.ApplicationIdentification
import com.weldelin.dabang.databinding.ActivitySetPasswordBinding
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.lib.core.network.AuthenticationApi
import com.weldelin.dabang.lib.core.network.responses.token.RefreshTokenResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.form.InputPasswordCV
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.register.ValidatePasswordHelper
import com.weldelin.dabang.viewModels.LoginOwnerViewModel
import com.weldelin.dabang.viewModels.LoginTenantViewModel
import com.weldelin.dabang.viewModels.SetPasswordViewModel
import com.weldelin.dabang.views.VerificationSuccessDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivitySetPasswordInflater
import unnamed.SendButtonStateBinder
import unnamed.SetPasswordCallback
import unnamed.SetPasswordInitCoroutine

/**
 * The type and constructor arguments given to BaseActivity pair with the viewModel and binding
 * properties used throughout the class.
 */
class SetPasswordActivity: BaseActivity<SetPasswordViewModel, ActivitySetPasswordBinding>(
    SetPasswordViewModel::class, ActivitySetPasswordInflater.INSTANCE
) {
    /**
     * Casts on first access; a ClassCastException is thrown if the application object is not a
     * DabangApp.
     */
    internal val dabangApp by lazy {
        application as DabangApp
    }

    /**
     * Built with its constructor on first access rather than through a view model provider. It is
     * shared by setupAuthEntity, registerObserver and the login that follows a successful update.
     */
    @VisibleForTesting
    val loginOwnerViewModel: LoginOwnerViewModel by lazy { LoginOwnerViewModel() }

    @VisibleForTesting
    val loginTenantViewModel: LoginTenantViewModel by lazy { LoginTenantViewModel() }

    /**
     * Built with the activity as its context when the activity object is constructed; onDestroy
     * releases it.
     */
    internal val passwordValidator = ValidatePasswordHelper().also { it.setCurrentContext(this) }

    companion object {

        /**
         * The extra keys written here must match those read back in processIntent.
         */
        fun newIntent(context: Context, userType: UserType, otpModel: OtpModel): Intent {
            val intent = Intent(context, SetPasswordActivity::class.java)
            intent.putExtra("extra_user_type", userType)
            intent.putExtra("extra_otp_model", otpModel)
            return intent
        }

        @JvmStatic
        fun refreshSavePasswordButton(activity: SetPasswordActivity) {
            activity.setSavePasswordEnabled(activity.viewModel.isValidPassword())
        }
    }

    internal fun processIntent() {
        // Returns early when there is no intent.
        val intent = intent ?: return
        // An extra of any type other than UserType is ignored, leaving viewModel.userType
        // unchanged.
        if (intent.hasExtra("extra_user_type") && intent.getSerializableExtra("extra_user_type") is UserType) {
            viewModel.userType = intent.getSerializableExtra("extra_user_type") as UserType
        }
        if (intent.hasExtra("extra_otp_model")) {
            // API 33 and later use the typed lookup; older versions fall back to the untyped one.
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extra_otp_model", OtpModel::class.java)
            } else {
                intent.getParcelableExtra<OtpModel>("extra_otp_model")
            }
            // Fields are copied one by one into the existing update model rather than replacing
            // it. A missing or null model leaves that model untouched.
            if (model != null) {
                val updatePasswordModel = viewModel.updatePasswordModel
                updatePasswordModel.purpose = model.purpose
                updatePasswordModel.via = model.via
                updatePasswordModel.destination = model.destination
                updatePasswordModel.code = model.code
            }
        }
    }

    internal fun registerObserver() {
        viewModel.forgotPasswordApiResponse.observe(this) { viewModel.handleUserForgotPasswordResponse(it) }
        // Only a true value starts the follow-up login; false or null does nothing.
        viewModel.isSuccessUpdatePassword.observe(this) {
            if (it == true) {
                if (viewModel.userType == UserType.OWNER) {
                    loginOwnerViewModel.postLoginOwner()
                } else {
                    loginTenantViewModel.postLoginTenant()
                }
            }
        }
        // All three view models drive the same loading indicator, so whichever posted last decides
        // whether it shows.
        viewModel.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        viewModel.message.observe(this) { showMessage(it) }
        loginOwnerViewModel.loginOwnerApiResponse.observe(this) { loginOwnerViewModel.handleLoginOwnerApiResponse(it) }
        // Either login response, when non-null, leads to the same success dialog.
        loginOwnerViewModel.loginOwnerResponse.observe(this) { if (it != null) showPasswordChangedDialog() }
        loginOwnerViewModel.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        loginOwnerViewModel.message.observe(this) { showMessage(it) }
        loginTenantViewModel.loginTenantApiResponse.observe(this) { loginTenantViewModel.handleLoginTenant(it) }
        loginTenantViewModel.loginTenantResponse.observe(this) { if (it != null) showPasswordChangedDialog() }
        loginTenantViewModel.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        loginTenantViewModel.message.observe(this) { showMessage(it) }
    }

    private fun showMessage(message: String?) {
        // Null and empty messages are dropped, so clearing a message shows no toast.
        if (!message.isNullOrEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    internal fun renderConfirmNewInputPassword() {
        // Both password fields bind the same callback type, differing only in the integer
        // argument.
        binding.confirmNewInputPassword.bind(SetPasswordCallback(this, 0) as InputPasswordCV.State.() -> Unit)
    }

    internal fun renderNewInputPassword() {
        binding.newInputPassword.bind(SetPasswordCallback(this, 8) as InputPasswordCV.State.() -> Unit)
    }

    /**
     * Fills the auth entity of whichever login view model matches userType. phoneNumber comes from
     * the destination that processIntent copied, so it reflects only what that call stored
     * beforehand.
     */
    internal fun setupAuthEntity() {
        if (viewModel.userType == UserType.OWNER) {
            val ownerAuthEntity = loginOwnerViewModel.ownerAuthEntity
            // deviceUuid is set inside the callback rather than assigned directly like the other
            // fields.
            ApplicationIdentification.getUUID { ownerAuthEntity.deviceUuid = it }
            ownerAuthEntity.deviceIdentifier = dabangApp.androidId
            ownerAuthEntity.appVersionCode = dabangApp.versionCode
            ownerAuthEntity.devicePlatform = "android"
            ownerAuthEntity.devicePlatformVersionCode = dabangApp.devicePlatformVersionCode
            ownerAuthEntity.deviceModel = dabangApp.model
            ownerAuthEntity.phoneNumber = viewModel.updatePasswordModel.destination
            return
        }
        // The tenant path sets the same fields as the owner path plus deviceEmail.
        val tenantAuthEntity = loginTenantViewModel.tenantAuthEntity
        ApplicationIdentification.getUUID { tenantAuthEntity.deviceUuid = it }
        tenantAuthEntity.deviceIdentifier = dabangApp.androidId
        tenantAuthEntity.appVersionCode = dabangApp.versionCode
        tenantAuthEntity.devicePlatform = "android"
        tenantAuthEntity.devicePlatformVersionCode = dabangApp.devicePlatformVersionCode
        tenantAuthEntity.deviceModel = dabangApp.model
        tenantAuthEntity.deviceEmail = dabangApp.deviceEmail
        tenantAuthEntity.phoneNumber = viewModel.updatePasswordModel.destination
    }

    internal fun setupToolbarView() {
        val forgotPasswordToolbarView = binding.forgotPasswordToolbarView
        forgotPasswordToolbarView.setTitleBottom(getString(R.string.action_update_password))
        forgotPasswordToolbarView.showToolbarLineView(false)
        // Toolbar back goes through onBackPressed, so it also asks for confirmation.
        forgotPasswordToolbarView.setOnBackPressed { onBackPressed() }
    }

    internal fun setupView() {
        binding.subtitleResetPasswordTextView.text = if (viewModel.userType == UserType.OWNER) {
            getString(R.string.msg_owner_new_password_for_access_dormelor_account)
        } else {
            getString(R.string.msg_tenant_new_password_for_access_dormelor_account)
        }
    }

    fun navigateToHome() {
        // For owners, finishAffinity closes this activity and those below it in the task. For
        // tenants, the flags clear the task so MainActivity becomes its root, and finish closes
        // this one.
        if (viewModel.userType == UserType.OWNER) {
            startActivity(DashboardOwnerActivity.newIntent(this))
            finishAffinity()
        } else {
            val intent = MainActivity.newIntent(this)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(intent)
            finish()
        }
    }

    fun setSavePasswordEnabled(isEnabled: Boolean) {
        // Skips rebinding when the button already has the requested enabled state.
        if (binding.savePasswordButton.isEnabled == isEnabled) {
            return
        }
        binding.savePasswordButton.bind(SendButtonStateBinder(this, isEnabled, 17))
    }

    fun showPasswordChangedDialog() {
        VerificationSuccessDialog().initState(VerificationSuccessDialog.State().also { state ->
            state.title = getString(com.weldelin.dabang.lib.core.ui.R.string.password_changed_successfully)
            state.subtitle = getString(com.weldelin.dabang.lib.core.ui.R.string.if_you_want_to_change_password_again)
            state.primaryButtonText = getString(R.string.action_to_home)
            // Both the primary button and the close action go home, so dismissing the dialog still
            // leaves this screen.
            state.onPrimaryButtonClickListener = {
                navigateToHome()
            }
            state.onCloseClickListener = {
                navigateToHome()
            }
        }).show(supportFragmentManager)
    }

    /**
     * Shows a confirmation instead of leaving, and super.onBackPressed is never called. Only the
     * cancel button, labelled with the yes-cancel text, calls finish; the No button maps to
     * onConfirm, which does nothing.
     */
    override fun onBackPressed() {
        BottomConfirmationV3Dialog(this).apply {
            setTitleView(context.getString(R.string.title_confirmation_cancel_change_password))
            setSubtitleView(context.getString(R.string.msg_confirmation_cancel_change_password))
            setNextView(getString(com.weldelin.dabang.core.R.string.title_no))
            setCancelView(context.getString(R.string.action_yes_cancel))
            setColorCancelButton(ColorPalette.TUNDORA)
            setBackgroundCancelButton(com.dormelor.pay.R.drawable.bg_tertiary_button)
        }
            .setEventListener(object : ConfirmationListener {
                override fun onCancel() {
                    finish()
                }

                override fun onConfirm() {}
            })
            .show()
    }

    override fun onDestroy() {
        // Releases the validator before the base class tears down.
        passwordValidator.onDestroy()
        super.onDestroy()
    }

    @VisibleForTesting
    fun refreshToken(callBack: (RefreshTokenResponse, String) -> Unit) {
        val authenticationApi = AuthenticationApi()
        authenticationApi.setParams(authenticationApi.generateBodyRefreshToken())
        authenticationApi.postRefreshToken { response, message -> response?.let { callBack(it, message.orEmpty()) } }
    }

    override fun render(): Job {
        // Returns the launched Job so the caller can track or cancel the setup work.
        return launch(Dispatchers.Main) {
            SetPasswordInitCoroutine(this@SetPasswordActivity)
        }
    }
}
