/*
 * An abstract base activity that lets the user choose a channel (email, WhatsApp or SMS) for
 * receiving a one-time code. render runs on the main dispatcher in a fixed order: it sets up the
 * toolbar, copies intent extras into the view model, sets the subtitle, attaches the view model
 * observers, and then shows one method view for each contact value present in userIdentifierModel.
 * Subclasses supply requestFrom, verificationPurpose and the onSuccessRequestOtp callback.
 */
package com.weldelin.dabang.ui.activities

import unnamed.OtpRequestObserver
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityBaseVerificationMethodBinding
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.enums.VerificationPurpose
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.viewModels.BaseVerificationMethodViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.VerificationMethodBinder

abstract class BaseVerificationMethodActivity : BaseActivity<BaseVerificationMethodViewModel, ActivityBaseVerificationMethodBinding>(
    viewModelClass = BaseVerificationMethodViewModel::class,
    bindingInflater = ActivityBaseVerificationMethodBinding::inflate
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract val requestFrom: RequestFromEnum

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract val verificationPurpose: VerificationPurpose

    /**
     * Each extra is copied only when it is present (and, for the serializable ones, of the
     * expected type), so a missing or mistyped extra leaves the view model's existing value in
     * place.
     */
    open fun processIntent() {
        intent?.let {
            if (intent.hasExtra("extra_user_type") &&
                intent.getSerializableExtra("extra_user_type") is UserType
            ) {
                viewModel.userType =
                    intent.getSerializableExtra("extra_user_type") as UserType
            }

            if (intent.hasExtra("extra_user_identifier_model")) {
                // Only the key's presence is checked, so a present but unreadable extra writes
                // null, and the three render methods then show no method views.
                viewModel.userIdentifierModel = intent.getParcelableExtra(
                    "extra_user_identifier_model"
                )
            }

            val verificationPurposeIntent = intent.getSerializableExtra("extra_verification_purpose")
            if (verificationPurposeIntent != null &&
                verificationPurposeIntent is VerificationPurpose) {
                viewModel.verificationPurpose = verificationPurposeIntent
            }

            // The purpose sent with the code comes from the subclass's verificationPurpose
            // property, not from the extra read above.
            viewModel.otpModel.purpose = verificationPurpose.value
        }
    }

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            setupToolbarView()
            // Runs before setupView, so the subtitle follows the intent's user type.
            processIntent()
            setupView()
            registerObserver()
            // These three calls must follow processIntent because they read userIdentifierModel. A
            // null model or a null field leaves that view untouched, so its visibility is whatever
            // the layout sets.
            renderEmailVerificationView()
            renderWhatsAppVerificationView()
            renderSmsVerificationView()
        }
    }

    internal fun setupToolbarView() {
        with(binding.chooseOtpToolbarView) {
            setTitleBottom(getString(R.string.title_choose_verification))
            showToolbarLineView(false)
            setOnBackPressed { onBackPressed() }
        }
    }

    internal fun setupView() {
        // Any user type other than OWNER, including null, gets the tenant text.
        binding.subtitleVerificationTextView.text = if (viewModel.userType == UserType.OWNER) {
            getString(R.string.msg_owner_choose_verification)
        } else {
            getString(R.string.msg_tenant_choose_verification)
        }
    }

    internal fun registerObserver() {
        // Each LiveData gets its own OtpRequestObserver with a distinct index from 0 to 3.
        // Observing with this as owner ties delivery to the activity's lifecycle.
        viewModel.requestOtpApiResponse.observe(this, OtpRequestObserver(this, 0)::invoke)
        viewModel.requestOtpResponse.observe(this, OtpRequestObserver(this, 1)::invoke)
        viewModel.isLoading.observe(this, OtpRequestObserver(this, 2)::invoke)
        viewModel.message.observe(this, OtpRequestObserver(this, 3)::invoke)
    }

    internal fun renderEmailVerificationView() = with(binding) {
        // Only a null email hides the option; an empty string still makes the view visible and
        // binds it.
        viewModel.userIdentifierModel?.email?.let { email ->
            emailVerificationView.visible()
            emailVerificationView.bind(VerificationMethodBinder(this@BaseVerificationMethodActivity, email, 0))
        }
    }

    internal fun renderWhatsAppVerificationView() = with(binding) {
        viewModel.userIdentifierModel?.whatsAppNumber?.let { whatsAppNumber ->
            whatsAppVerificationView.visible()
            whatsAppVerificationView.bind(VerificationMethodBinder(this@BaseVerificationMethodActivity, whatsAppNumber, 1))
        }
    }

    internal fun renderSmsVerificationView() = with(binding) {
        viewModel.userIdentifierModel?.phoneNumber?.let { phoneNumber ->
            smsVerificationView.visible()
            smsVerificationView.bind(VerificationMethodBinder(this@BaseVerificationMethodActivity, phoneNumber, 2))
        }
    }

    /**
     * A subclass hook; nothing in this class calls it directly.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun onSuccessRequestOtp()
}
