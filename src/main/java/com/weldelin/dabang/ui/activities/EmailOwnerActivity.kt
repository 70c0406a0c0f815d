package com.weldelin.dabang.ui.activities

import unnamed.EmailOwnerClickListener
import unnamed.EmailOwnerObserver
import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityEmailOwnerBinding
import com.weldelin.dabang.entities.EmailEntity
import com.weldelin.dabang.viewModels.EmailOwnerViewModel
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityEmailOwnerBindingInflater

/**
 * Lets the owner confirm an email address, either typed in or taken from a Google sign-in, and
 * sends it to the view model for verification.
 */
class EmailOwnerActivity : BaseActivity<EmailOwnerViewModel, ActivityEmailOwnerBinding>(
    EmailOwnerViewModel::class,
    ActivityEmailOwnerBindingInflater.inflater
) {

    companion object {
        const val ARG_OWNER_EMAIL = "value_owner_email_dialog"

        /**
         * With a null email the extra is left out, so processIntent leaves the text view as it
         * was.
         */
        fun startActivity(activity: Activity, email: String? = null) {
            val intent = Intent(activity, EmailOwnerActivity::class.java)
            if (email != null) {
                intent.putExtra(
                    ARG_OWNER_EMAIL,
                    email
                )
            }
            activity.startActivity(intent)
        }
    }

    var googleApiClient:GoogleApiClient? = null

    /**
     * Order matters: the text view is filled from the intent before listeners are attached and the
     * client is connected before the Google button can use it.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        processIntent()
        setupGoogleClient()
        setupViewListener()
        registerObserver()
    }

    internal fun processIntent() {
        val extras = intent?.extras
        if (extras != null) {
            binding.ownerEmailTextView.setText(extras.getString(ARG_OWNER_EMAIL))
        }
    }

    internal fun setupGoogleClient() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()
        googleApiClient = GoogleApiClient.Builder(this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, options)
            .build()
        // Connects right away so the client is ready when the Google button is tapped;
        // onBackPressed and onDestroy disconnect it.
        googleApiClient?.connect()
    }

    internal fun setupViewListener() {
        binding.backAlertEmailOwner.setOnClickListener(EmailOwnerClickListener(this, 0))
        binding.submitEmailButton.setOnClickListener(EmailOwnerClickListener(this, 1))
        binding.btnGoogleLinearLayout.setOnClickListener(EmailOwnerClickListener(this, 2))
    }

    internal fun registerObserver() {
        viewModel.verificationEmailApiResponse.observe(this, EmailOwnerObserver(this, 0))
        viewModel.isLoading.observe(this, EmailOwnerObserver(this, 1))
        viewModel.verificationEmailOwnerResponse.observe(this, EmailOwnerObserver(this, 2))
    }

    fun isLoading(isShow:Boolean){
        binding.loadingEmailOwnerView.visibility = if (isShow)  View.VISIBLE else View.GONE
    }

    /**
     * Only a null email shows the error toast; an empty string is still sent to the view model.
     */
    fun verifyOwnerEmail(email:String?){
        if(email != null) {
            val emailEntity = EmailEntity().apply { this.email = email }
            viewModel.sendVerificationEmail(emailEntity)
            isLoading(true)
        }
        else{
            showToast("Gagal mengambil email, coba lagi!")
        }
    }

    fun onClickGoogleButton(){
        // Clears the default account so the account picker is shown every time instead of reusing
        // the last account.
        googleApiClient?.clearDefaultAccountAndReconnect()
        val signInIntent = googleApiClient?.let { Auth.GoogleSignInApi.getSignInIntent(it) }
        if (signInIntent != null) {
            // Request code 7 must match the check in onActivityResult.
            startActivityForResult(signInIntent, 7)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7) {
            // A null result intent and a failed sign-in both end in the same retry toast.
            val signInResult = if(data == null) null else Auth.GoogleSignInApi.getSignInResultFromIntent(
                data
            )
            if(signInResult != null) {
                when (signInResult.isSuccess) {
                    true -> {
                        // A successful sign-in with no email passes null on, which shows the email
                        // error toast.
                        val accountEmail =  signInResult.signInAccount?.email
                        verifyOwnerEmail(accountEmail)
                    }
                    else -> this.showToast(getString(R.string.msg_try_again))
                }
            }
            else{
                this.showToast(getString(R.string.msg_try_again))
            }
        }
    }

    override fun onBackPressed() {
        googleApiClient?.disconnect()
        super.onBackPressed()
    }

    override fun onDestroy() {
        googleApiClient?.disconnect()
        super.onDestroy()
    }
}
