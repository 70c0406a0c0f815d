/*
 * A form for a bank profile. render runs a setup coroutine on the main thread, registerObserver
 * subscribes to nine LiveData streams from the view model, and clickListener binds the save
 * button. A separate step closes the flow: when a verification screen returns a result under
 * request code 1003, onActivityResult stores the returned OtpModel in the view model. It then
 * copies the current field values into the profile model and calls saveDataBank.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.os.Build
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView
import com.weldelin.dabang.feature.base.models.OtpModel
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityFormBankProfileBinding
import com.dormelor.pay.viewModels.FormBankProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BackPressListener
import unnamed.FormBankProfileActivityHandler
import unnamed.FormBankProfileObserver
import unnamed.FormBankProfileSetupCoroutine
import unnamed.IntentParcelHelper

class FormBankProfileActivity : BaseActivity<FormBankProfileViewModel, ActivityFormBankProfileBinding>(FormBankProfileViewModel::class, ActivityFormBankProfileBinding::inflate) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * The block object receives the activity so the setup code can reach its binding and view
     * model; Dispatchers.Main keeps the view work on the UI thread.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = FormBankProfileSetupCoroutine(this))

    /**
     * The safe call means nothing is configured and null is returned when the binding has no
     * toolbar view; otherwise apply returns the toolbar itself.
     */
    fun setupToolbar(): MamiToolbarView? = binding.bankProfileToolbarView?.apply {
        setTitle(getString(R.string.msg_payment))
        setOnBackPressed(BackPressListener(this@FormBankProfileActivity, 17))
    }

    fun registerObserver() {
        viewModel.isLoading.observe(this, FormBankProfileObserver(this, 2))
        viewModel.ownerBankUpdateResponse.observe(this, FormBankProfileObserver(this, 3))
        viewModel.isDoneEditBankProfile.observe(this, FormBankProfileObserver(this, 4))
        viewModel.bankNameApiResponse.observe(this, FormBankProfileObserver(this, 5))
        viewModel.bankListResponse.observe(this, FormBankProfileObserver(this, 6))
        viewModel.bankCitiesApiResponse.observe(this, FormBankProfileObserver(this, 7))
        viewModel.bankCitiesResponse.observe(this, FormBankProfileObserver(this, 8))
        viewModel.ownerBankProfileResponse.observe(this, FormBankProfileObserver(this, 0))
        viewModel.ownerBankProfileModel.observe(this, FormBankProfileObserver(this, 1))
    }

    fun clickListener() {
        binding.saveButton.bind(FormBankProfileActivityHandler(this, 1))
    }

    /**
     * Only request code 1003 with RESULT_OK is handled here; any other result, including a
     * cancelled one, goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            val otpModel = intent?.let {
                // From API 33 (TIRAMISU) the class-typed Intent getter is available, so the helper
                // is used there; older versions fall back to the deprecated untyped
                // getParcelableExtra with the same key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    IntentParcelHelper.getOtpModel(it)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<OtpModel>("extra_result_verification_otp_model")
                }
            }
            // The !! throws NullPointerException when the result intent is null or carries no
            // OtpModel.
            viewModel.otpModel = otpModel!!
            // If the profile LiveData holds no value, no field is copied, but saveDataBank still
            // runs with whatever the view model already holds.
            viewModel.ownerBankProfileModel.value?.apply {
                // The auto-complete fields show names, so the view model maps them back to the
                // keys the profile model stores.
                bankNameKey = viewModel.getKeyOfBank(binding.bankNameInputAutoComplete.valueText)
                bankAccountCityKey = viewModel.getKeyOfCity(binding.cityNameInputAutoComplete.valueText)
                bankAccountNumber = binding.bankAccountNumberInputLayout.mainInputTextView
                bankAccountOwner = binding.bankAccNameInputLayout.mainInputTextView
            }
            viewModel.saveDataBank()
            // Returning here keeps a handled result from also reaching the superclass.
            return
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }
}
