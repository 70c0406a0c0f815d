/*
 * Runs the OTP step of tenant registration. It puts the tenant auth entity from the base
 * activity's view model into a register view model, sends the entered code to register the tenant
 * and, once registration succeeds, passes that entity to a login view model to log in. LiveData
 * observers chain the steps: each raw API response goes to its view model's handler, and the
 * handled response starts the next call. A successful login saves the session, sends tracking
 * events and shows a dialog that opens the main screen. Observers are registered before the entity
 * is synced.
 */
package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.view.View
import com.weldelin.dabang.entities.TenantAuthEntity
import com.weldelin.dabang.enums.RegisterAsEnum
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.viewModels.LoginTenantViewModel
import com.weldelin.dabang.viewModels.RegisterTenantViewModel
import com.weldelin.dabang.views.AccountRegisterDialog

class VerifyRegisterTenantActivity : BaseVerificationOtpActivity() {

  private val registerTenantViewModel: RegisterTenantViewModel = RegisterTenantViewModel()
  private val loginTenantViewModel: LoginTenantViewModel = LoginTenantViewModel()

  companion object {

    fun newIntent(context: Context, tenantAuthEntity: TenantAuthEntity): Intent {
      val intent = Intent(context, VerifyRegisterTenantActivity::class.java)
      intent.putExtra("extra_tenant_auth_entity", tenantAuthEntity)
      // If an instance of this activity is already in the task, it is brought to the front instead
      // of a second one being created.
      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
      return intent
    }
  }

  override fun viewDidLoad() {
    super.viewDidLoad()
    setChangePhoneNumberView(true)

    setupObservers()
    setupChangePhoneNumber()

    trackVisitOtpForm()

    // Runs after the observers are attached, so the register view model works from the base view
    // model's entity from here on.
    syncTenantAuthEntity()
  }

  /**
   * Writes the typed code and the phone number now shown into the entity before posting, so the
   * registration call uses both.
   */
  override fun onSubmitOtp() {
    registerTenantViewModel.tenantAuthEntity.apply {
      verificationCode = getOtpCode()
      phoneNumber = getCurrentPhoneNumber()
    }
    registerTenantViewModel.postRegisterTenant()
  }

  override fun onRequestOtp() {
    // With no phone number yet, the entity is taken again from the base view model. Otherwise only
    // its phone number is replaced with the one on screen.
    if (registerTenantViewModel.tenantAuthEntity.phoneNumber.isNullOrBlank()) {
      syncTenantAuthEntity()
    } else {
      registerTenantViewModel.tenantAuthEntity.phoneNumber = getCurrentPhoneNumber()
    }
    registerTenantViewModel.postVerificationRequest()
  }

  private fun setupObservers() {
    observeLoading()
    observeMessage()
    observeRegisterTenant()
    observeVerificationRequest()
    observeLoginTenant()
  }

  private fun syncTenantAuthEntity() {
    registerTenantViewModel.tenantAuthEntity = viewModel.tenantAuthEntity
  }

  private fun setupChangePhoneNumber() {
    // A changed number goes into the base view model's entity, which is passed straight to the
    // registration call.
    onChangePhoneNumber = { phoneNumber ->
      viewModel.tenantAuthEntity.phoneNumber = phoneNumber
      registerTenantViewModel.postRegisterTenant(viewModel.tenantAuthEntity)
    }
  }

  /**
   * Both view models drive the same loading view, so the last emission from either one decides
   * whether it is shown.
   */
  private fun observeLoading() {
    registerTenantViewModel.isLoading.observe(this) { isLoading ->
      if (isLoading) {
        showLoadingView()
      } else {
        hideLoadingView()
      }
    }

    loginTenantViewModel.isLoading.observe(this) { isLoading ->
      if (isLoading) {
        showLoadingView()
      } else {
        hideLoadingView()
      }
    }
  }

  /**
   * Shows messages from loginTenantViewModel as a toast.
   * */
  private fun observeMessage() {
    loginTenantViewModel.message.observe(this) { message ->
      message?.let { showToast(it) }
    }
  }

  private fun observeVerificationRequest() {
    registerTenantViewModel.verificationRequestApiResponse.observe(this) { apiResponse ->
      apiResponse?.let {
        registerTenantViewModel.handleVerificationRequest(it)
      }
    }

    // After a successful resend, the OTP input is cleared, the number is shown again and the
    // change-number view is hidden.
    registerTenantViewModel.isSuccessVerificationRequest().observe(this) { isSuccess ->
      if (isSuccess) {
        resetOtp()
        setPhoneNumber()
        showChangePhoneNumberView(false)

        trackClickResendOtp()
      }
    }

    registerTenantViewModel.verificationMessage.observe(this) { verificationMessage ->
      setMessageNewPhoneNumber(verificationMessage)
    }
  }

  private fun observeRegisterTenant() {
    registerTenantViewModel.registerTenantApiResponse.observe(this) { apiResponse ->
      apiResponse?.let {
        registerTenantViewModel.handleRegisterTenant(it)
      }
    }

    registerTenantViewModel.registerTenantResponse.observe(this) { registerTenantResponse ->
      registerTenantResponse?.let {
        if (it.isStatus) {
          // Login reuses the entity that registration just used, with its verification code and
          // phone number.
          loginTenantViewModel.tenantAuthEntity = registerTenantViewModel.tenantAuthEntity
          loginTenantViewModel.postLoginTenant()

          trackRegister(true, userId = it.userId)
        } else {
          trackRegister(false, failedMessage = it.meta.message)
        }

        // True only when registration failed, its messages report valid personal data and the
        // change-number view is not visible. For example: status false, a valid-data message and a
        // hidden view give true, so the wrong-OTP view appears.
        val incorrectOrExpiredOTP = !it.isStatus &&
            it.messages?.isValidPersonalDataMessage() == true &&
            findViewById<View>(R.id.changePhoneNumberView).visibility != View.VISIBLE

        showWrongOtpView(incorrectOrExpiredOTP)

        // Runs on success and on failure alike.
        handleRegisterMessages(it.messages)
      }
    }
  }

  private fun observeLoginTenant() {
    loginTenantViewModel.loginTenantApiResponse.observe(this) { apiResponse ->
      apiResponse?.let {
        loginTenantViewModel.handleLoginTenant(it)
      }
    }

    // The session is saved and the dialog shown only when the status is true and both profile and
    // auth are present. Any other response does nothing here.
    loginTenantViewModel.loginTenantResponse.observe(this) { loginTenantResponse ->
      if (loginTenantResponse.isStatus &&
        loginTenantResponse.profile != null &&
        loginTenantResponse.auth != null
      ) {
        saveSession(loginTenantResponse)

        trackLogin(loginTenantResponse)

        showAccountRegisterDialog()
      }
    }
  }

  private fun saveSession(loginTenantResponse: AuthSocialDetailsResponse) {
    dabangApp.sessionManager.apply {
      isLogin = true
      DormeLorSession.loginIdentifier = "key_login_as_seeker"
      photoUser = loginTenantResponse.profile.photo?.small
      isSafeBooking = loginTenantResponse.isBooked
      // getNameUser is read before nameUser is assigned below, so this compares the previously
      // stored name with the response name.
      if (getNameUser() != loginTenantResponse.profile.name) {
        setIsUserAccountChanged(true)
      }
      nameUser = loginTenantResponse.profile.name

      // The user id comes from the auth part of the response, and the phone number and email come
      // from the profile.
      saveUserId(loginTenantResponse.auth.userId)
      savePhoneNumber(loginTenantResponse.profile.phone)
      saveEmailRegister(loginTenantResponse.profile.email)
    }
  }

  private fun trackLogin(loginTenantResponse: AuthSocialDetailsResponse) {
    dabangApp.setTrackLoginUserMoEngage(loginTenantResponse.auth.userId)

    dabangApp.trackingHelper?.trackUserAttribute(
      loginTenantResponse.profile, loginTenantResponse.createdAt
    )
  }

  /**
   * A valid personal-data message makes the entity sync again and a new code be requested.
   * Otherwise any phone number in the messages is shown as the new-number message.
   */
  private fun handleRegisterMessages(data: TenantAuthEntity?) {
    if (data?.isValidPersonalDataMessage() == true) {
      syncTenantAuthEntity()
      registerTenantViewModel.postVerificationRequest()
    } else {
      data?.phoneNumber?.let(::setMessageNewPhoneNumber)
    }
  }

  private fun showAccountRegisterDialog() {
    AccountRegisterDialog().apply {
      // The dialog name comes from the base view model's entity, with null shown as an empty
      // string.
      nameText = viewModel.tenantAuthEntity.name.orEmpty()
      registerAs = RegisterAsEnum.TENANT

      messageText = this@VerifyRegisterTenantActivity.getString(R.string.msg_register_tenant_for_searching_kos)
      okButtonText = this@VerifyRegisterTenantActivity.getString(R.string.action_search_kos)
      onOkListener = {
        navigateToMain(true)
      }
      onCancelListener = {
        navigateToMain(false)
      }
    }.show(supportFragmentManager)
  }

  private fun navigateToMain(isSearchKos: Boolean) {
    startActivity(MainActivity.newIntent(this, isSearchKos))
    // Finishing removes this screen, so Back from the main screen does not come back to the OTP
    // form.
    finish()
  }

  /**
   * Tracker
   * */
  private fun trackVisitOtpForm() {
    dabangApp.trackingHelper?.trackUserVisitOtpForm(RequestFromEnum.REGISTER)
  }

  private fun trackClickResendOtp() {
    dabangApp.trackingHelper?.trackUserClickResendOtp(RequestFromEnum.REGISTER)
  }

  private fun trackRegister(
    isSuccess: Boolean,
    failedMessage: String? = null,
    userId: Int? = null
  ) {
    // Both events take the base view model's entity, not the register view model's.
    dabangApp.trackingHelper?.trackRegisterTenant(
      userId, isSuccess, viewModel.tenantAuthEntity, failedMessage
    )

    dabangApp.trackingHelper?.trackUserVerifyPhoneNumber(
      viewModel.tenantAuthEntity, RequestFromEnum.REGISTER, isSuccess, failedMessage
    )
  }
}
