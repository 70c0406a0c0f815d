/*
 * Shows the screen for choosing how to receive a contract-claim OTP. The toolbar and subtitle are
 * filled in, and four view-model LiveData streams are observed with the activity as lifecycle
 * owner. The SMS and WhatsApp option views are bound and revealed only when both the caller and
 * the view model allow it. render runs this setup on the main dispatcher.
 */
package com.weldelin.dabang.ui.activities.myKos

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityBaseVerificationMethodBinding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.viewModels.myKos.ClaimContractMethodViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityBackPressedListener
import unnamed.ClaimContractObserver
import unnamed.ClaimVerificationMethodBinder
import unnamed.FunctionObserverAdapter31
import unnamed.InflateVerificationMethodBinding
import unnamed.ClaimContractMethodSetupAction

class ClaimContractMethodActivity : BaseActivity<ClaimContractMethodViewModel, ActivityBaseVerificationMethodBinding>(
    ClaimContractMethodViewModel::class,
    InflateVerificationMethodBinding
) {
    /**
     * The view is set up before observers are registered, so an observer that fires at once finds
     * the toolbar and subtitle already configured.
     */
    // ClaimContractMethodSetupAction: observers, the view, then the intent.
    override fun render(): Job = launch(Dispatchers.Main, block = ClaimContractMethodSetupAction(this))

    /**
     * Each observer is tied to this activity's lifecycle, so LiveData stops delivering once it is
     * destroyed. The three ClaimContractObserver instances differ only in their integer argument.
     */
    internal fun registerObserver() {
        viewModel.claim.observe(
            this,
            FunctionObserverAdapter31(ClaimVerificationMethodBinder(this, 2))
        )

        viewModel.isSuccessRequestOtp.observe(
            this,
            ClaimContractObserver(this, 0)
        )

        viewModel.requestOtpApiResponse.observe(
            this,
            ClaimContractObserver(this, 1)
        )

        viewModel.isLoading.observe(this, ClaimContractObserver(this, 2))
    }

    internal fun renderView() {
        // The toolbar's bottom line is hidden, and its back press goes to a listener built on this
        // activity.
        binding.chooseOtpToolbarView.apply {
            setTitleBottom(getString(R.string.title_choose_verification))
            showToolbarLineView(false)
            setOnBackPressed(ActivityBackPressedListener(this@ClaimContractMethodActivity, 0))
        }
        binding.subtitleVerificationTextView.text = getString(R.string.msg_tenant_choose_verification)
    }

    @VisibleForTesting
    fun renderSmsVerificationView(isShow: Boolean) {
        with(binding) {
            // Both flags must hold; for example, isShow true with isShownSmsMethod false returns
            // at once. The view is never hidden here, so a call with false leaves it as it was.
            if (!isShow || viewModel.isShownSmsMethod.not()) return
            smsVerificationView.bind(
                ClaimVerificationMethodBinder(this@ClaimContractMethodActivity, 0)
            )
            smsVerificationView.visible()
        }
    }

    @VisibleForTesting
    fun renderWhatsAppVerificationView(isShow: Boolean) {
        with(binding) {
            // This uses the same gate as the SMS option, checked against isShownWAMethod. A view
            // already shown stays shown when this is called with false.
            if (!isShow || viewModel.isShownWAMethod.not()) return
            whatsAppVerificationView.bind(
                ClaimVerificationMethodBinder(this@ClaimContractMethodActivity, 1)
            )
            whatsAppVerificationView.visible()
        }
    }

}
