/*
 * Collects the user's reason for deleting the account and submits it. After success it clears all
 * local session data and redirects home. render registers the back callback, binds the title and
 * input through DeleteAccountReasonBinder, and observes the submit response and UI state. uiState
 * drives both DeleteAccountReasonObserver and the submit button's enabled and loading flags.
 * submitReason runs the clean-up on a background dispatcher and is guarded by submitJob, so
 * repeated calls do not overlap.
 */
package com.weldelin.dabang.ui.activities.deleteAccount

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.ActivityDeleteAccountReasonBinding
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.sharedpref.clearCookies
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.viewModels.deleteAccount.DeleteAccountReasonViewModel
import com.dormelor.pay.apps.MamiApp
import com.moengage.core.MoECoreHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DeleteAccountReasonBinder
import unnamed.DeleteAccountReasonObserver
import unnamed.MainActivityRedirect
import unnamed.deleteAccountReasonDelayed

class DeleteAccountReasonActivity :
    BaseActivity<DeleteAccountReasonViewModel, ActivityDeleteAccountReasonBinding>(
        DeleteAccountReasonViewModel::class,
        ActivityDeleteAccountReasonBinding::inflate
    ) {
    /**
     * Holds the running clean-up job; null or completed means a new submitReason run may start.
     */
    private var submitJob: Job? = null

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            // The back callback is registered first so it is in place before any view state
            // arrives.
            setupOnBackPressed()
            renderInputReasonView()
            observeSubmitReason()
        }
    }

    private fun setupOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, DeleteAccountReasonBackPressedCallback(this))
    }

    private fun renderInputReasonView() {
        with(binding) {
            // The binder: the title, and the input with its description, hint, limit and checks.
            titleReasonCV.bind { DeleteAccountReasonBinder(this@DeleteAccountReasonActivity, 0)(this) }
            inputReasonCV.bind { DeleteAccountReasonBinder(this@DeleteAccountReasonActivity, 1)(this) }
        }
    }

    private fun observeSubmitReason() {
        viewModel.submitReasonApiResponse.observe(this, DeleteAccountReasonObserver(this, 0))
        // The thank-you view after the deletion, and the loader.
        viewModel.uiState.observe(this, DeleteAccountReasonObserver(this, 1))
        // A second observer on the same LiveData. LOADING disables the button and shows the
        // loader, SUCCESS only disables it, and every other state, including null, re-enables it.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                UIViewState.LOADING -> bindSubmitReasonButton(isEnabled = false, isLoading = true)
                UIViewState.SUCCESS -> bindSubmitReasonButton(isEnabled = false, isLoading = false)
                else -> bindSubmitReasonButton(isEnabled = true, isLoading = false)
            }
        }
    }

    @VisibleForTesting
    fun validateErrorInputArea(text: String): String {
        // The valid range is MIN_LENGTH_REASON up to and including MAX_LENGTH_REASON. For example,
        // lengths 1 and 300 return "", while 0 and 301 return the error text.
        if (text.length in MIN_LENGTH_REASON until MAX_LENGTH_REASON + 1) {
            // An empty string means the input has no error.
            return ""
        }

        return getString(R.string.msg_delete_account_reason_minimum_text_length)
    }

    @VisibleForTesting
    fun clearLocalData() {
        // Clear MoEngage attribute when logout
        MoECoreHelper.logoutUser(applicationContext)

        FacebookApplication.logoutFacebook()
        DabangApp.sessionManager.onLogoutReset()
        MamiApp.sessionManager.onLogoutReset()
        clearCookies()

        MamiPaySession.isNeedRedDotContractOwnerSubmenu = false
        MamiPaySession.isNeedRedDotBillingOwnerSubmenu = false
        MamiPaySession.isNeedRedDotBookingOwnerSubmenu = false
        DormeLorSession.hasActiveProperty = false
        MamiPaySession.lastOwnerBookingValue = 0
        MamiPaySession.lastOwnerBillingValue = 0
        MamiPaySession.lastOwnerContractValue = 0

        DormeLorSession.filterKosFinancialReport = ""
        DormeLorSession.formattedTextFilterPdfDownload = ""
        DormeLorSession.lastCacheBookingStaySettings = 0L
        DormeLorSession.ownerBookingStaySettingsVarian = ""
        DormeLorSession.isSubscribedDownloadBiodata = false
        DormeLorSession.isVisitMamiadsLandingPageWebView = false
        DormeLorSession.timestampVisitMamiadsPurchase = 0L
        DormeLorSession.isAlreadyShownBroadcastChat = false
        DormeLorSession.isAlreadyShownBCInfoIntercept = false
        DormeLorSession.isHasBroadcastChatKost = false
        DormeLorSession.isGpInfoUntukAndaClicked = false
        DormeLorSession.hasShownTenantJustPaidBookingDialog = false
    }

    fun submitReason() {
        // Skip while a previous run is still in progress
        if (submitJob?.takeUnless { it.isCompleted } != null) return

        // Runs on CoroutineHelper's default dispatcher. Local data is cleared before
        // deleteAccountReasonDelayed runs.
        submitJob = lifecycleScope.safeLaunch(CoroutineHelper.defaultDispatcher) {
            clearLocalData()
            deleteAccountReasonDelayed(this@DeleteAccountReasonActivity)
        }
    }

    /** The account is gone: home opens in a fresh task, as a visitor (MainActivityRedirect). */
    fun deleteAccount() {
        // The redirect block runs in the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch(block = MainActivityRedirect(this))
    }

    fun bindSubmitReasonButton(
        isEnabled: Boolean,
        isLoading: Boolean
    ) {
        binding.submitReasonCV.bind {
            this.isEnabled = isEnabled
            this.isLoading = isLoading
            // The click listener is rebound with every state change and is handled by the same
            // binder with index 4.
            onClickListener = { DeleteAccountReasonBinder(this@DeleteAccountReasonActivity, 4)(it) }
        }
    }

    companion object {
        const val MAX_LENGTH_REASON = 300
        const val MIN_LENGTH_REASON = 1

        fun newIntent(context: Context): Intent {
            return Intent(context, DeleteAccountReasonActivity::class.java)
        }
    }
}
