/*
 * Runs the privacy step of registration. render hands setup to RegisterPrivacyInitializer on the
 * main dispatcher. The web view loads a policy URL that is read from remote config and chosen by
 * the view model's user type. The two bottom buttons share one click handler class and are told
 * apart by an index. onActivityResult closes this screen with RESULT_OK only after the
 * verification step has succeeded.
 */
package com.weldelin.dabang.ui.activities.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityRegisterPrivacyBinding
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.models.UrlLegalComplianceModel
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.dabang.trackers.RegisterUserTracker
import com.weldelin.dabang.viewModels.register.RegisterPrivacyViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RegisterPrivacyBindingInflater
import unnamed.RegisterPrivacyClickHandler
import unnamed.RegisterPrivacyInitializer

/**
 * Shows the privacy terms before registration goes on to the verification method. Agreeing opens
 * RegisterVerificationMethodActivity (request code 200); its RESULT_OK is handed back to the
 * register screen.
 */
class RegisterPrivacyActivity : BaseActivity<RegisterPrivacyViewModel, ActivityRegisterPrivacyBinding>(
    RegisterPrivacyViewModel::class, RegisterPrivacyBindingInflater.INFLATER
) {

    companion object {
        const val EXTRA_USER_TYPE = "extra_user_type"
        const val EXTRA_USER_AUTH_MODEL = "extra_user_auth_model"
        private const val REQUEST_CODE_VERIFICATION_METHOD = 200

        /**
         * Callers should build the intent here, so that the user type and auth model travel under
         * EXTRA_USER_TYPE and EXTRA_USER_AUTH_MODEL, the same keys that readers of the intent use.
         */
        fun newIntent(context: Context, userType: UserType, userAuthModel: UserAuthModel): Intent {
            return Intent(context, RegisterPrivacyActivity::class.java).apply {
                putExtra(EXTRA_USER_TYPE, userType)
                putExtra(EXTRA_USER_AUTH_MODEL, userAuthModel)
            }
        }
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        RegisterPrivacyInitializer(this@RegisterPrivacyActivity).invoke(this)
    }

    fun setupCloseIconListener() {
        binding.closeIconCV.setOnClickListener {
            // The close tap is tracked as "close" before going back, so the event is sent even
            // though the screen leaves right after.
            trackTncVisited("close")
            onBackPressed()
        }
    }

    fun renderPrivacyWebView() {
        // A parse exception and a null result from Gson both fall back to a default
        // UrlLegalComplianceModel, so compliance is never null below.
        val compliance = try {
            Gson().fromJson(RemoteConfig.getString("url_user_legal_compliance"), UrlLegalComplianceModel::class.java)
        } catch (e: Exception) {
            null
        } ?: UrlLegalComplianceModel()
        // This when has no else branch, so it compiles only while every UserType value has a
        // branch here; a new user type needs its own policy URL.
        val url = when (viewModel.userType) {
            UserType.OWNER -> compliance.ownerPrivacyPolicy
            UserType.TENANT -> compliance.tenantPrivacyPolicy
        }
        binding.privacyWebView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // The loading view is shown on every page start, redirects included, and is hidden
                // again on each finish.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.loadingView.visible()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.loadingView.gone()
                }
            }
            loadUrl(url)
        }
    }

    fun renderBottomView() {
        // Index 0 is given to the cancel button and index 1 to the agree button.
        binding.cancelButtonCV.bind(RegisterPrivacyClickHandler(this, 0))
        binding.agreeButtonCV.bind(RegisterPrivacyClickHandler(this, 1))
    }

    /**
     * The user type reaches the tracker as its lowercase enum name, so OWNER is sent as "owner".
     */
    fun trackTncVisited(buttonClicked: String?) {
        RegisterUserTracker.trackUserRegistrationTncVisited(
            this,
            viewModel.userType.name.lowercase(),
            buttonClicked
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a verification that ends without RESULT_OK, leaves this
        // screen open.
        if (requestCode == REQUEST_CODE_VERIFICATION_METHOD && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
