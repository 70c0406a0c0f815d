/*
 * Lets the user pick SMS or email as the way to receive a verification code, opens the matching
 * verify screen for a result, and passes that screen's result back to whoever started this
 * activity. render launches ChoiceVerifyInitializer on the main dispatcher, and setupViewListener
 * copies each radio button's state into the view model's phoneChecked and emailChecked flags.
 * sendVerifyCode reads those flags to choose a screen. The request codes 1001 and 1002 tie each
 * screen it launches to a branch of onActivityResult.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.dormelor.pay.databinding.ActivityChoiceVerifyBinding
import com.dormelor.pay.viewModels.ChoiceVerifyViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ChoiceVerifyInitializer


class ChoiceVerifyActivity : BaseActivity<ChoiceVerifyViewModel, ActivityChoiceVerifyBinding>(ChoiceVerifyViewModel::class, ActivityChoiceVerifyBinding::inflate) {

    companion object {

        /**
         * Keys written by newIntent; email defaults to null, so a phone-only caller still puts an
         * EXTRA_EMAIL entry holding null.
         */
        const val EXTRA_PHONE = "extra_phone"
        const val EXTRA_EMAIL = "extra_email"

        fun newIntent(context: Context, phoneNumber: String?, email: String? = null) =
                Intent(context, ChoiceVerifyActivity::class.java).apply {
                    putExtra(EXTRA_PHONE, phoneNumber)
                    putExtra(EXTRA_EMAIL, email)
                }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // 1001 is the phone screen started by sendVerifyCode; only RESULT_OK is forwarded, and
            // null data or a missing extra forwards a null verify_code. Calling finish right after
            // setResult hands the result to this activity's own caller.
            requestCode == 1001 && resultCode == Activity.RESULT_OK -> {
                val verifyCode = data?.getStringExtra("verify_code")
                val aIntent = Intent().apply {
                    putExtra("verify_code", verifyCode)
                }
                setResult(Activity.RESULT_OK, aIntent)
                finish()
            }
            // 1002 is the email screen and mirrors the phone branch, forwarding verify_email
            // instead.
            requestCode == 1002 && resultCode == Activity.RESULT_OK -> {
                val verifyEmail = data?.getStringExtra("verify_email")
                val aIntent = Intent().apply {
                    putExtra("verify_email", verifyEmail)
                }
                setResult(Activity.RESULT_OK, aIntent)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun render(): Job = launch(Dispatchers.Main, block = ChoiceVerifyInitializer(this@ChoiceVerifyActivity))

    internal fun setupViewListener() {
        binding.closeButton.setOnClickListener { onBackPressed() }
        binding.sendVerifyButton.setOnClickListener { sendVerifyCode() }
        binding.messageTextView.setOnClickListener { sendVerifyCode() }
        binding.smsRadioButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.phoneChecked.value = isChecked
        }
        binding.emailRadioButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.emailChecked.value = isChecked
        }
    }

    /**
     * Phone is checked first, so if both flags were true the phone screen wins; with neither
     * checked nothing launches and only a toast prompt is shown.
     */
    fun sendVerifyCode() {
        when {
            viewModel.phoneChecked.value == true -> {
                Intent(this, VerifyPhoneActivity::class.java).apply {
                    putExtra("phone_number", viewModel.phoneNumber)
                    startActivityForResult(this, 1001)
                }
            }
            viewModel.emailChecked.value == true -> {
                // The email screen receives both the email and the phone number.
                Intent(this, VerifyEmailActivity::class.java).apply {
                    putExtra("email_address", viewModel.email)
                    putExtra("phone_number", viewModel.phoneNumber)
                    startActivityForResult(this, 1002)
                }
            }
            else -> showToast("Silahkan pilih metode pengiriman kode verifikasi")
        }

    }


}
