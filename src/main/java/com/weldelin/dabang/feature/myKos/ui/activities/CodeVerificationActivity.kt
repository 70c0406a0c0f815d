/*
 * Collects a six-digit claim code and passes the check result on to the phone verification screen.
 * renderView sets up the toolbar and texts, then binds the PIN in its inactive style and the send
 * button as disabled. Each change to the PIN reaches onCodeChange, which stores the code in the
 * view model and enables send only at full length. Send calls viewModel.checkClaim, and
 * registerObserver watches the view model's LiveData. openPhoneVerificationPage forwards a
 * CheckClaimResponse, and setErrorInputOtp marks the PIN as wrong.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.ActivityCodeVerificationBinding
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.feature.myKos.viewModels.CodeVerificationViewModel
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CodeVerificationInitAction
import unnamed.CodeVerificationObserver

class CodeVerificationActivity : BaseActivity<CodeVerificationViewModel,ActivityCodeVerificationBinding>(
    CodeVerificationViewModel::class,ActivityCodeVerificationBinding::inflate){

    companion object{

        /**
         * Request code given to startActivityForResult when opening phone verification, so a
         * returned result can be matched to that screen.
         */
        const val CODE_OPEN_PHONE_VERIFY = 101
        /**
         * Required code length, which onCodeChange compares against the entered code.
         */
        const val PIN_SIZE = 6

        @JvmStatic
        fun link(){
            Mirror.link(FeatureMyKosReflection.CodeVerificationActivityArgs::class) { CodeVerificationActivity() }
        }
    }

    override fun render(): Job = launch { CodeVerificationInitAction(this@CodeVerificationActivity)() }

    internal fun registerObserver() {

        // Each LiveData gets its own CodeVerificationObserver, built with this activity and a
        // different integer.
        viewModel.isLoading.observe(this, CodeVerificationObserver(this, 0))
        viewModel.message.observe(this, CodeVerificationObserver(this, 1))

        viewModel.toastCVMessage.observe(this){ message ->
            showToast(message)
        }

        viewModel.claimResponse.observe(this, CodeVerificationObserver(this, 2))
        viewModel.claimApiResponse.observe(this, CodeVerificationObserver(this, 3))
    }

    internal fun renderView() {

        binding.apply {
            toolbarView.apply {
                setTitleBottom(getString(R.string.feature_my_kos_title_code_verification))
                setOnBackPressed{
                    onBackPressed()
                }
                showToolbarLineView(false)
            }

            descriptionTv.bind {
                text = getString(R.string.feature_my_kos_desc_code_verification)
            }

            infoTextViewCv.bind {
                text = getString(R.string.feature_my_kos_code_verification_info)
            }
        }

        setPinView(PinInputStyle.INACTIVE, "")
        setSendButtonView(false)
    }

    /**
     * Every call rebinds the style, the label and the change listener together, so switching to
     * the error style keeps the PIN feeding onCodeChange.
     */
    private fun setPinView(style: PinInputStyle, errorMessage: String?) {
        binding.pinCv.bind {
            pinStyle = style
            labelText = errorMessage
            onCodeChangedListener = { onCodeChange(it) }
        }
    }

    /**
     * The label and click handler are set again on each call, so only the enabled flag differs
     * between calls. A click runs viewModel.checkClaim with whatever code onCodeChange last
     * stored.
     */
    private fun setSendButtonView(isEnabled: Boolean) {
        binding.sendCv.bind {
            this.isEnabled = isEnabled
            buttonText = getString(R.string.feature_my_kos_cta_send)
            onClickListener = { viewModel.checkClaim() }
        }
    }

    @VisibleForTesting
    fun onCodeChange(code:String){
        viewModel.code = code
        // The send button is only enabled once the full PIN is entered
        val isCompleteCode = code.length == PIN_SIZE
        setSendButtonView(isCompleteCode)

        // Typing again brings back the info text that setErrorInputOtp hides.
        binding.infoTextViewCv.visible()
    }

    @VisibleForTesting
    fun openPhoneVerificationPage(response: CheckClaimResponse){
        Intent(this@CodeVerificationActivity, ContractPhoneVerificationActivity::class.java).apply {
            // The response travels as a JSON string under "extra_data".
            // ContractPhoneVerificationActivity uses the same key for the data it passes on.
            putExtra("extra_data",GSONManager.toJson(response))
            startActivityForResult(this,CODE_OPEN_PHONE_VERIFY)
        }
    }

    @VisibleForTesting
    fun setErrorInputOtp(errorMessage: String?){
        // Leaves the send button alone, so it stays as onCodeChange last set it.
        setPinView(PinInputStyle.ERROR, errorMessage)

        binding.infoTextViewCv.gone()
    }
}
