/*
 * Base screen for entering a four-digit verification code one digit per field; subclasses supply
 * checkCodeValid. The activity is its own TextWatcher, so typing a digit moves focus along the
 * fields and the last digit enables verifyButton. isCodeEmpty flags the first blank field, and
 * isCodeValid joins the digits and compares their md5 with a value kept in InMemoryData.
 * registerObserver attaches observers to the view model's LiveData, and onDestroy cancels any
 * running countdown.
 */
package com.dormelor.pay.ui.activities

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.sharedpref.InMemoryData
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityVerificationCodeBinding
import com.dormelor.pay.helpers.hideKeyboard
import com.dormelor.pay.helpers.isTextEmpty
import com.dormelor.pay.helpers.md5
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.helpers.showMessageIfEmpty
import com.dormelor.pay.viewModels.VerificationCodeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ObserverFunctionAdapter29
import unnamed.VerificationCodeSetup
import unnamed.VerificationCodeObserver
import unnamed.VerificationCodeVisibilityAction

abstract class VerificationCodeActivity : BaseActivity<VerificationCodeViewModel, ActivityVerificationCodeBinding>(
    VerificationCodeViewModel::class, ActivityVerificationCodeBinding::inflate), TextWatcher {

    /**
     * Kept in a field so that onDestroy can cancel it. Code that starts a timer must assign it
     * here, or the timer is not cancelled when the activity is destroyed.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * The setup steps live in VerificationCodeSetup, which is launched on the main dispatcher with
     * this activity passed in.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher, block = VerificationCodeSetup(this))

    internal fun setGeneralView() {
        binding.changeEmailButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
            pickDrawable(R.drawable.ic_arrow_right_blue), null)
    }

    internal fun setListenerEditText() {
        binding.verify1EditText.addTextChangedListener(this)
        binding.verify2EditText.addTextChangedListener(this)
        binding.verify3EditText.addTextChangedListener(this)
        binding.verify4EditText.addTextChangedListener(this)
    }

    abstract fun checkCodeValid() : Boolean
    /**
     * Puts the subclass's verdict into viewModel.isCodeValid, so anything observing that LiveData
     * reacts to each check.
     */
    fun validationCode() {
            viewModel.isCodeValid.value =  checkCodeValid()
    }
    fun onClose() {
        finish()
    }

    override fun onDestroy() {
        if (countDownTimer != null) {
            // Cancelling before super.onDestroy stops further onTick or onFinish calls from
            // reaching the views; the field is cleared so the timer is not cancelled a second
            // time.
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    // Moves focus to the next digit field once the current one is filled
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when {
            // The changed field is found by comparing the hash code of the incoming text with each
            // field's text, where a null text counts as 0. A branch acts only when its field holds
            // exactly one character. For example, typing 7 into field 2 clears field 2's error and
            // moves focus and the cursor to field 3.
            s.hashCode() == (binding.verify1EditText.text?.hashCode() ?: 0) -> {
                if (binding.verify1EditText.length() == 1) {
                    binding.verify1EditText.clearFocus()
                    binding.verify1EditText.error = null
                    binding.verify2EditText.requestFocus()
                    binding.verify2EditText.isCursorVisible = true
                    return
                }
            }
            s.hashCode() == (binding.verify2EditText.text?.hashCode() ?: 0) -> {
                if (binding.verify2EditText.length() == 1) {
                    binding.verify2EditText.clearFocus()
                    binding.verify2EditText.error = null
                    binding.verify3EditText.requestFocus()
                    binding.verify3EditText.isCursorVisible = true
                    return
                }
            }
            s.hashCode() == (binding.verify3EditText.text?.hashCode() ?: 0) -> {
                if (binding.verify3EditText.length() == 1) {
                    binding.verify3EditText.clearFocus()
                    binding.verify3EditText.error = null
                    binding.verify4EditText.requestFocus()
                    binding.verify4EditText.isCursorVisible = true
                    return
                }
            }
            s.hashCode() == (binding.verify4EditText.text?.hashCode() ?: 0) -> {
                // The fourth field has no field after it, so this branch hides the keyboard and
                // enables verifyButton instead of moving focus.
                if (binding.verify4EditText.length() == 1) {
                    hideKeyboard()
                    binding.verify4EditText.clearFocus()
                    binding.verify4EditText.error = null
                    binding.verifyButton.isEnabled = true
                    return
                }
            }
        }
    }

    /**
     * Fields are checked in order, and only the first empty one gets the message and focus. With
     * fields 1 and 3 both empty, only field 1 is flagged and true is returned.
     */
    fun isCodeEmpty(): Boolean {
        if (binding.verify1EditText.isTextEmpty()) {
            binding.verify1EditText.showMessageIfEmpty("Masukkan kode verifikasi")
            binding.verify1EditText.requestFocus()
            return true
        }
        if (binding.verify2EditText.isTextEmpty()) {
            binding.verify2EditText.showMessageIfEmpty("Masukkan kode verifikasi")
            binding.verify2EditText.requestFocus()
            return true
        }
        if (binding.verify3EditText.isTextEmpty()) {
            binding.verify3EditText.showMessageIfEmpty("Masukkan kode verifikasi")
            binding.verify3EditText.requestFocus()
            return true
        }
        if (binding.verify4EditText.isTextEmpty()) {
            binding.verify4EditText.showMessageIfEmpty("Masukkan kode verifikasi")
            binding.verify4EditText.requestFocus()
            return true
        }
        return false
    }


    fun getOtpCode(): String{
        // The leading empty string makes the whole expression a string concatenation, so fields
        // holding 1, 2, 3 and 4 give "1234".
        return "" + binding.verify1EditText.text + binding.verify2EditText.text +
                binding.verify3EditText.text + binding.verify4EditText.text
    }


    /**
     * When a field is empty this returns false with no toast, because isCodeEmpty has already
     * flagged that field. Otherwise the joined code is stored in viewModel.verifyCodeForm, and its
     * md5 is compared with InMemoryData.lastVerificationCodeFromServer. A match therefore needs
     * the stored value to be in that hashed form; a mismatch shows a toast and returns false.
     */
    fun isCodeValid(): Boolean {
        if (!isCodeEmpty()) {
            viewModel.verifyCodeForm = getOtpCode()
            if(viewModel.verifyCodeForm.md5() == InMemoryData.lastVerificationCodeFromServer){
                return true
            } else {
                showToast("Kode verifikasi salah")
                return false
            }
        }
        return false
    }

    companion object {
        const val defaultValue = 0
    }

    /**
     * Subclasses can override this. Each LiveData gets an observer built with this activity and an
     * index. isCodeReceived and isVerifyPhone use a VerificationCodeVisibilityAction wrapped in
     * ObserverFunctionAdapter29, and the other four use VerificationCodeObserver.
     */
    open fun registerObserver() {
        with(viewModel) {
            isLoading.observe(this@VerificationCodeActivity, VerificationCodeObserver(this@VerificationCodeActivity, 0))
            isCodeReceived.observe(this@VerificationCodeActivity, ObserverFunctionAdapter29(VerificationCodeVisibilityAction(this@VerificationCodeActivity, 0)))
            isVerifyPhone.observe(this@VerificationCodeActivity, ObserverFunctionAdapter29(VerificationCodeVisibilityAction(this@VerificationCodeActivity, 1)))
            verifyCodeResponse.observe(this@VerificationCodeActivity, VerificationCodeObserver(this@VerificationCodeActivity, 1))
            isShowFailedDialog.observe(this@VerificationCodeActivity, VerificationCodeObserver(this@VerificationCodeActivity, 2))
            verificationCodeServer.observe(this@VerificationCodeActivity, VerificationCodeObserver(this@VerificationCodeActivity, 3))
        }
    }
}
