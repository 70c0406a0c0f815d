/*
 * Runs the four-field OTP step of owner registration. On load it either requests a code or resumes
 * a countdown still held by the app-wide timer. The user's code is then verified, the owner is
 * registered, logged in and saved to the session, and a dialog offers adding a property or opening
 * the dashboard. Each step is a LiveData round trip: a view model posts a request, its raw
 * ApiResponse goes back to a handler, and the handler's parsed result, observed here, starts the
 * next step.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityVerificationOtpCodeBinding
import com.weldelin.dabang.entities.OwnerAuthEntity
import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.helper.extensions.autoNextAndPrevious
import com.weldelin.dabang.helper.extensions.clearTextAndFocus
import com.weldelin.dabang.helper.extensions.isNullOrBlank
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.helper.extensions.setVisible
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.helper.extensions.toMilliSeconds
import com.weldelin.dabang.helper.extensions.toMinutes
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.viewModels.VerificationOtpCodeViewModel
import com.weldelin.dabang.views.AccountRegisterDialog
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.isTextEmpty
import kotlinx.android.synthetic.main.activity_verification_otp_code.*

class VerificationOtpCodeActivity : DabangActivity<ActivityVerificationOtpCodeBinding,
    VerificationOtpCodeViewModel>(VerificationOtpCodeViewModel::class), TimerHelper.TimerListener {

    override val bindingVariable: Int = 16

    override val layoutResource: Int = R.layout.activity_verification_otp_code

    override fun viewDidLoad() {
        // Exposes this activity to the layout's binding.
        binding.otpActivity = this

        setupToolbar()
        viewModel.processIntent(intent)
        registerObserver()
        setupOtpInputs()

        dabangApp.trackingHelper?.trackVisitPageWithFeature(
            TrackingEvent.OWNER_VISIT_OTP_FORM,
            "register",
        )

        dabangApp.timerHelper.timerListener = this
        val currentDuration = dabangApp.timerHelper.currentDuration
        // A null or 0 remaining duration means no countdown is running, so a fresh code is
        // requested. Otherwise a code was already sent and only the countdown display is resumed
        // from the timer's remaining duration.
        if (currentDuration == null || currentDuration == 0L) {
            viewModel.sendOtpCode()
        } else {
            startOtpTimer(currentDuration.toMilliSeconds().toDouble())
        }
    }

    // Clears the listener only when it is still this instance, so a newer screen that took over
    // the timer keeps its ticks.
    override fun onDestroy() {
        // The timer outlives this screen, so it lets go of it here.
        if (dabangApp.timerHelper.timerListener === this) dabangApp.timerHelper.timerListener = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the change-number screen is handled here. An equal
        // returned entity means the number is unchanged, so a running countdown is shown again; a
        // different one replaces the current entity.
        if(requestCode == REQUEST_CODE_CHANGE_PHONE_NUMBER && resultCode == Activity.RESULT_OK) {
            if(viewModel.ownerAuthEntity.value == data?.getParcelableExtra<OwnerAuthEntity>(
                    EXTRA_OWNER_ENTITY)) {
                val currentDuration = dabangApp.timerHelper.currentDuration
                if (currentDuration != null && currentDuration != 0L) {
                    startOtpTimer(currentDuration.toMilliSeconds().toDouble())
                }
            } else {
                viewModel.ownerAuthEntity.value =
                    data?.getParcelableExtra<OwnerAuthEntity>(EXTRA_OWNER_ENTITY)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupToolbar() {
        otpVerificationToolbar.apply {
            setToolbarBackImage(R.drawable.ic_black_arrow_left)
            setPaddingLeftBackImageView(resources.getDimensionPixelSize(R.dimen.dabang_16dp))
            setVisibleToolbarTitle(false)
            setToolbarLineVisible(true)
            setOnBackPressed {
                this@VerificationOtpCodeActivity.onBackPressed()
            }
        }
    }


    // Each observer is bound to this activity's lifecycle, so none of them fires after it is
    // destroyed.
    fun registerObserver() {
        observeRegisterOwner()
        observeRequestOtp()
        observeVerifyOtp()
        observeLoginOwner()
        observeLoading()
    }

    private fun observeRegisterOwner() {
        val registerViewModel = viewModel.registerOwnerViewModel

        registerViewModel.registerApiResponse.observe(
            this,
            RegisterOwnerApiObserver(registerViewModel)
        )

        // The observer gets this activity so it can read its view model and tracking helper.
        registerViewModel.registerOwnerResponse.observe(
            this,
            RegisterOwnerResponseObserver(registerViewModel, this)
        )
    }

    private fun observeLoginOwner() {
        val registerViewModel = viewModel.registerOwnerViewModel

        registerViewModel.loginOwnerApiResponse.observe(
            this,
            LoginOwnerApiObserver(registerViewModel)
        )

        // A login counts only when the user id is above 0. The session is saved before the dialog,
        // so both dialog choices open screens with the owner already logged in.
        registerViewModel.loginOwnerResponse.observe(this) {
            it?.userId?.takeIf { id -> id > 0 }?.let { userId ->
                saveOwnerSession(userId)
                showAccountRegisterDialog()
            }
        }
    }

    private fun observeRequestOtp() {
        viewModel.requestOtpApiResponse.observe(this) { apiResponse ->
            apiResponse?.let {
                viewModel.handleRequestOtpResponse(it)
            }
        }

        // Any non-null value, whatever its status, clears the fields and starts the default 60.0
        // countdown.
        viewModel.requestOtpStatusResponse.observe(this) {
            it?.let {
                clearOtpInputs()
                startOtpTimer()
            }
        }
    }

    private fun observeVerifyOtp() {
        viewModel.verifyOtpApiResponse.observe(this) {
            it?.let {
                viewModel.handleVerifyOtpResponse(it)
            }
        }

        viewModel.verifyOtpStatusResponse.observe(this) {
            // A null value and a false status both take the error branch. Only a true status hides
            // the wrong-code text and moves on to registering the owner with the current auth
            // entity.
            if (it?.isStatus == true) {
                wrongCodeTextView.visibility = View.GONE
                viewModel.registerOwnerViewModel.postRegisterOwner(viewModel.ownerAuthEntity.value)
            } else {
                wrongCodeTextView.visibility = View.VISIBLE
                showToast(getString(R.string.msg_error_invalid_otp_verification))
            }
        }
    }

    private fun observeLoading() {
        // Only the register view model's loading flag drives the loading view; null values leave
        // it as it is.
        viewModel.registerOwnerViewModel.isLoading.observe(this) {
            it?.let { isLoading ->
                loadingView?.setVisible(isLoading)
            }
        }
    }

    // Chains the four fields. Each gets its previous and next field, null at the ends, and a
    // listener that rechecks the verify button.
    private fun setupOtpInputs() {
        verify1EditText.autoNextAndPrevious(
            null, verify2EditText,
            createOtpVerifyListener()
        )

        verify2EditText.autoNextAndPrevious(
            verify1EditText, verify3EditText,
            createOtpVerifyListener()
        )

        verify3EditText.autoNextAndPrevious(
            verify2EditText, verify4EditText,
            createOtpVerifyListener()
        )

        verify4EditText.autoNextAndPrevious(
            verify3EditText, null,
            createOtpVerifyListener()
        )
    }

    // Returns a new lambda for each field; every one of them only recomputes the button state.
    private fun createOtpVerifyListener() = {
        updateVerifyButton()
    }

    private fun updateVerifyButton() {
        // Enabled only when all four fields are non-blank, e.g. "1", "2", "3" and an empty fourth
        // keep it disabled.
        verifyButton.isEnabled = !verify1EditText.isNullOrBlank()
                && !verify2EditText.isNullOrBlank()
                && !verify3EditText.isNullOrBlank()
                && !verify4EditText.isNullOrBlank()
    }

    // Called by the shared timer while this activity is its listener. It picks the minutes format
    // when toMinutes is above 0 and the seconds format otherwise, then hides the resend button in
    // favour of the countdown text.
    override fun onTimerTick(millisUntilFinished: Long) {
        val time =
            if (millisUntilFinished.toMinutes() > 0) {
                getString(
                    R.string.msg_format_waiting_otp_code_on_minutes,
                    millisUntilFinished.toMinutes(),
                    millisUntilFinished.toMilliSeconds()
                )
            } else {
                getString(
                    R.string.msg_format_waiting_otp_code_on_seconds,
                    millisUntilFinished.toMinutes(),
                    millisUntilFinished.toMilliSeconds()
                )
            }
        requestCodeButton.visibility = View.GONE
        verifyMessageTextView.visibility = View.VISIBLE
        verifyMessageTextView.setHtmlText(time)

    }

    override fun onTimerFinished() {
        // The timer can finish while the activity is closing; views are only touched when it is
        // not finishing.
        if (!isFinishing) {
            requestCodeButton.visibility = View.VISIBLE
            verifyMessageTextView.visibility = View.GONE
        }
    }

    fun validationCode() {
        // validateOtpInputs returns true when a field is empty, so the code is posted only when
        // all four are filled; otherwise the first empty field has already taken focus and a toast
        // is shown.
        if (!validateOtpInputs()) {
            viewModel.postVerifyOtpCode(getOtpCode())
        } else {
            showToast(getString(R.string.msg_error_empty_otp_verification_code))
        }
    }

    private fun openRegisterOwner() {
        val intent = RegisterOwnerActivity.newIntent(
            this,
            RegisterOwnerActivity.PagesEnum.ADS_TYPE
        )
        startActivity(intent)
        // Removing this screen keeps back navigation from the property form from returning to OTP
        // entry.
        finish()
    }

    private fun showAccountRegisterDialog() {
        AccountRegisterDialog().apply {
            setNameText(viewModel.ownerAuthEntity.value?.name ?: "")
            onOkListener = {
                dabangApp.trackingHelper?.trackOwnerAddProperty(viewModel.ownerAuthEntity.value)
                openRegisterOwner()
            }
            onCancelListener = {
                navigateToDashboard()
            }
        }.show(supportFragmentManager)
    }

    private fun navigateToDashboard() {
        startActivity(DashboardOwnerActivity.newIntent(this@VerificationOtpCodeActivity))
        // finishAffinity also closes the activities below this one in the task, so back from the
        // dashboard does not return to registration.
        finishAffinity()
    }

    private fun saveOwnerSession(ownerId: Int) {
        // The owner id and logged-in state are written to both session stores, the app's and
        // MamiApp's, so code reading either sees the same login; the id is then passed to the
        // login tracking.
        dabangApp.sessionManager.apply {
            setOwnerId(ownerId)
            setLogin(true)
            DormeLorSession.loginIdentifier = "key_login_as_owner"
            setLocationPermissionDenied(false)
            setIsNeedOwnerEmailVerification(true)
        }
        MamiApp.sessionManager.apply {
            isLogin = true
            userId = ownerId
        }
        dabangApp.setTrackLoginUserMoEngage(ownerId)
    }

    // Focuses the first empty OTP field; returns true when any field is empty.
    private fun validateOtpInputs(): Boolean {
        // Fields are checked in order 1 to 4, so only the first empty one takes focus.
        when {
            verify1EditText.isTextEmpty() -> verify1EditText.requestFocus()
            verify2EditText.isTextEmpty() -> verify2EditText.requestFocus()
            verify3EditText.isTextEmpty() -> verify3EditText.requestFocus()
            verify4EditText.isTextEmpty() -> verify4EditText.requestFocus()
            else -> return false
        }
        return true
    }

    private fun getOtpCode(): String {
        // Joins the fields in order, e.g. "1", "2", "3", "4" gives "1234"; toString on the first
        // makes the rest string concatenation.
        return verify1EditText.text.toString() +
                verify2EditText.text +
                verify3EditText.text +
                verify4EditText.text
    }

    // The 60.0 default is used after a new code is requested; resumed countdowns pass the timer's
    // remaining duration instead.
    private fun startOtpTimer(
        duration: Double = 60.0
    ) {
        dabangApp.timerHelper.startTimer(duration)
    }

    // Opens the change-number page with the current entity; its result comes back through
    // onActivityResult under request code 100.
    fun changePhoneNumber(){
        val intent = RegisterOwnerActivity.newIntent(
            this,
            RegisterOwnerActivity.PagesEnum.CHANGE_PHONE_NUMBER
        )
        intent.putExtra("extra_owner_auth", viewModel.ownerAuthEntity.value)
        startActivityForResult(intent, REQUEST_CODE_CHANGE_PHONE_NUMBER)
    }
    
    fun requestVerifyCode() {
        dabangApp.trackingHelper?.trackVisitPageWithFeature(
            TrackingEvent.OWNER_RESEND_OTP,
            "register",
        )
        // The response flows through observeRequestOtp, which clears the fields and restarts the
        // countdown.
        viewModel.sendOtpCode()
    }

    private fun clearOtpInputs() {
        // Clearing runs from the last field to the first, so the first field is handled last and
        // ends focused if each call takes focus.
        verify4EditText.clearTextAndFocus()
        verify3EditText.clearTextAndFocus()
        verify2EditText.clearTextAndFocus()
        verify1EditText.clearTextAndFocus()
    }

    companion object {
        fun newIntent(context: Context, ownerAuthEntity: OwnerAuthEntity): Intent {
            val intent = Intent(context, VerificationOtpCodeActivity::class.java)
            // The entity goes under EXTRA_OWNER_ENTITY, the same key onActivityResult reads back.
            intent.putExtra(EXTRA_OWNER_ENTITY, ownerAuthEntity)
            return intent
        }

        const val EXTRA_OWNER_ENTITY = "extra_owner_entity"
        const val REQUEST_CODE_CHANGE_PHONE_NUMBER = 100
    }
}
