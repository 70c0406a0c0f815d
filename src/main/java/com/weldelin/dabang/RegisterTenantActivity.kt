/*
 * Runs the tenant sign-up screen. Each keystroke re-validates its field and enables the register
 * button once all four fields have text. Submitting copies the entered values into the view
 * model's shared tenantAuthEntity, which already holds device details, and posts it. Two LiveData
 * streams are observed: the raw ApiResponse is handed back to the view model, and the
 * RegisterTenantResponse either opens verification with that same entity or shows per-field
 * messages.
 */
package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.weldelin.dabang.databinding.ActivityRegisterTenantBinding
import com.weldelin.dabang.entities.TenantAuthEntity
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.isNotError
import com.weldelin.dabang.helper.extensions.isNullOrBlank
import com.weldelin.dabang.helper.extensions.showEmailValidation
import com.weldelin.dabang.helper.extensions.showFullNameValidation
import com.weldelin.dabang.helper.extensions.showPasswordValidation
import com.weldelin.dabang.helper.extensions.showPhoneNumberValidation
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.RegisterTenantResponse
import com.weldelin.dabang.ui.activities.DabangActivity
import com.weldelin.dabang.viewModels.RegisterTenantViewModel
import kotlinx.android.synthetic.main.activity_register_tenant.*

class RegisterTenantActivity : DabangActivity<ActivityRegisterTenantBinding,RegisterTenantViewModel>(RegisterTenantViewModel::class) {
    // Data binding variable id used by this layout
    override val bindingVariable = 16
    override val layoutResource = R.layout.activity_register_tenant

    // Assigning binding.activity lets the layout reach the public text-change and submit
    // callbacks. trackPageVisit runs last, after processIntent has read the intent, because it
    // reads viewModel.fromPage.
    override fun viewDidLoad() {
        binding.activity = this
        viewModel.processIntent(intent)
        observeViewModel()
        setupToolbar()
        fillDeviceInfo()
        trackPageVisit()
    }

    override fun onDestroy() {
        // The app-level timer is stopped before super.onDestroy, so it does not outlive this
        // screen.
        dabangApp.timerHelper.stopTimer()
        super.onDestroy()
    }

    private fun observeViewModel() {
        viewModel.registerTenantApiResponse.observe(this, Observer<ApiResponse> {
            if (it != null) {
                viewModel.handleRegisterTenant(it)
            }
        })
        viewModel.registerTenantResponse.observe(this, Observer<RegisterTenantResponse> {
            if (it != null) {
                // The `== true` comparison sends a null messages object to showFieldErrors, which
                // then does nothing.
                if (it.messages?.isValidPersonalDataMessage() == true) {
                    navigateToVerify()
                } else {
                    showFieldErrors(it.messages)
                }
            }
        })
    }

    private fun setupToolbar() {
        registerTenantToolbarView.apply {
            setToolbarBackImage(R.drawable.ic_black_arrow_left)
            setPaddingLeftBackImageView(resources.getDimensionPixelSize(R.dimen.dabang_16dp))
            setVisibleToolbarTitle(false)
            setToolbarLineVisible(true)
            setOnBackPressed { onBackPressed() }
        }
    }

    private fun fillDeviceInfo() {
        val tenantAuthEntity = viewModel.tenantAuthEntity
        // Device fields are filled once, at load. Submitting later overwrites only name, email,
        // phone number and password, so these values reach both the post and the verify screen.
        tenantAuthEntity.deviceUuid = dabangApp.uuid
        tenantAuthEntity.deviceIdentifier = dabangApp.androidId
        tenantAuthEntity.appVersionCode = dabangApp.versionCode
        tenantAuthEntity.devicePlatform = VALUE_ANDROID
        tenantAuthEntity.devicePlatformVersionCode = dabangApp.devicePlatformVersionCode
        tenantAuthEntity.deviceModel = dabangApp.model
        tenantAuthEntity.deviceEmail = dabangApp.deviceEmail
    }

    // Each message becomes its field's error text. A null message clears that field's error,
    // because TextInputLayout treats a null error as none.
    private fun showFieldErrors(tenantAuthEntity: TenantAuthEntity?) {
        tenantAuthEntity?.apply {
            fullNameTextInputLayout.error = name
            emailTextInputLayout.error = email
            phoneNumberTextInputLayout.error = phoneNumber
            passwordTextInputLayout.error = password
        }
    }

    fun onNameTextChanged() {
        fullNameTextInputLayout.showFullNameValidation(this)
        updateRegisterButton()
    }

    fun onPhoneNumberTextChanged() {
        phoneNumberTextInputLayout.showPhoneNumberValidation(this)
        updateRegisterButton()
    }

    fun onEmailTextChanged() {
        emailTextInputLayout.showEmailValidation(this)
        updateRegisterButton()
    }

    fun onPasswordTextChanged() {
        passwordTextInputLayout.showPasswordValidation(this, 8)
        updateRegisterButton()
    }

    // The button is enabled when every field is filled, but this guard also requires no field to
    // show an error. A filled form with an invalid field therefore does nothing on tap.
    fun submitTenantRegister() {
        if (areFieldsValid()) {
            viewModel.tenantAuthEntity.apply {
                name = fullNameEditText.text.toString()
                email = emailEditText.text.toString()
                phoneNumber = phoneNumberEditText.text.toString()
                // Only the hashed password is stored on the entity; the raw text stays in the
                // EditText.
                password = dabangApp.hashingPassword(passwordEditText.text.toString())
            }
            hideKeyboard()
            viewModel.postRegisterTenant()
        }
    }

    // Checks the error state the validators left on each layout, not the text itself.
    private fun areFieldsValid() = fullNameTextInputLayout.isNotError()
            && emailTextInputLayout.isNotError()
            && phoneNumberTextInputLayout.isNotError()
            && passwordTextInputLayout.isNotError()

    // Presence check only; areFieldsValid covers format.
    private fun areFieldsFilled() = !fullNameEditText.isNullOrBlank()
            && !emailEditText.isNullOrBlank()
            && !phoneNumberEditText.isNullOrBlank()
            && !passwordEditText.isNullOrBlank()

    private fun updateRegisterButton() {
        tenantRegisterButton.isEnabled = areFieldsFilled()
    }

    private fun navigateToVerify() {
        // Passes the shared entity, including device info and hashed password, to the verify
        // screen.
        startActivity(VerifyRegisterTenantActivity.newIntent(this, viewModel.tenantAuthEntity))
    }

    private fun trackPageVisit() {
        // The safe call means no visit is tracked when trackingHelper is null.
        dabangApp.trackingHelper?.trackUserVisitRegisterPage(viewModel.fromPage)
    }

    companion object {
        const val EXTRA_FROM_PAGE = "extra_from_page"
        const val VALUE_ANDROID = "android"

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, RegisterTenantActivity::class.java)
            // The caller's simple class name becomes the from-page value read back through the
            // intent.
            intent.putExtra(EXTRA_FROM_PAGE, context.javaClass.simpleName)
            return intent
        }
    }
}
