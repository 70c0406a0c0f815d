/*
 * Runs the sign-up screen for an owner or tenant, whose user type and source screen come in as
 * intent extras built by newIntent. render starts a setup routine on the main dispatcher, and the
 * internal setup methods bind the input fields, the login link, the toolbar and the terms text.
 * They also hook the view model's phone and email check results to form handlers. The view model
 * is the shared state: it supplies the user type for the title, illustration and legal links, and
 * its validity checks drive the register button and failure tracking. Scrolling moves the title
 * between the page header and the toolbar.
 */
package com.weldelin.dabang.ui.activities.register

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityRegisterUserBinding
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.tracker.data.AnalyticScreenName
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.UrlLegalComplianceModel
import com.weldelin.dabang.trackers.RegisterUserTracker
import com.weldelin.dabang.trackers.RegisterUserTracker.GENERAL_OWNER
import com.weldelin.dabang.viewModels.register.RegisterUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionRunner2
import unnamed.StateBinderLambda4
import unnamed.EnabledStateBinder
import unnamed.IllustrationStateBinder
import unnamed.RegisterUserBindingInflater
import unnamed.RegisterUserFormHandler
import unnamed.RegisterUserInitLambda

/**
 * Implements OnScrollChangedListener so that it can register itself on the scroll view's tree
 * observer in setupViewScrollListener, which routes every scroll to onScrollChanged.
 */
class RegisterUserActivity : BaseActivity<RegisterUserViewModel, ActivityRegisterUserBinding>
    (RegisterUserViewModel::class, RegisterUserBindingInflater.inflater), ViewTreeObserver.OnScrollChangedListener {

    internal var checkJob: Job? = null
    internal var backgroundJob: Job? = null
    /**
     * Holds at most one pending failure report, because trackValidationError cancels it before
     * scheduling another.
     */
    private var trackingJob: Job? = null
    /**
     * Built with this activity as its context when the activity is constructed, and released in
     * onDestroy.
     */
    internal val passwordHelper = ValidatePasswordHelper().apply { setCurrentContext(this@RegisterUserActivity) }

    companion object {
        const val EXTRA_REQUEST_FROM = "extra_request_from"
        const val SCHEME_REGISTER_OWNER = "register_owner"

        /**
         * Both values are enums, so they are stored through the Serializable putExtra overload,
         * under the literal user-type key and EXTRA_REQUEST_FROM.
         */
        fun newIntent(context: Context, userType: UserType, requestFrom: RequestFromEnum) : Intent {
            return Intent(context, RegisterUserActivity::class.java)
                .apply {
                    putExtra("extra_user_type", userType)
                    putExtra(EXTRA_REQUEST_FROM, requestFrom)
                }
        }

        @JvmStatic
        fun refreshRegisterButton(activity: RegisterUserActivity) {
            activity.setRegisterButtonEnabled(activity.viewModel.isValidInputFields())
        }
    }

    // The numeric argument selects which form handler runs
    internal fun registerObserver() {
        // Each LiveData is observed with this activity as lifecycle owner, so updates arrive only
        // while it is active and the observers are removed when it is destroyed.
        viewModel.apply {
            checkPhoneApiResponse.observe(this@RegisterUserActivity, Observer(RegisterUserFormHandler(this@RegisterUserActivity, 21)))
            checkEmailApiResponse.observe(this@RegisterUserActivity, Observer(RegisterUserFormHandler(this@RegisterUserActivity, 22)))
            checkPhoneResponse.observe(this@RegisterUserActivity, Observer(RegisterUserFormHandler(this@RegisterUserActivity, 23)))
            checkEmailResponse.observe(this@RegisterUserActivity, Observer(RegisterUserFormHandler(this@RegisterUserActivity, 24)))
            isLoadingCheckPhone.observe(this@RegisterUserActivity, Observer(RegisterUserFormHandler(this@RegisterUserActivity, 1)))
            isLoadingCheckEmail.observe(this@RegisterUserActivity, Observer(RegisterUserFormHandler(this@RegisterUserActivity, 2)))
        }
    }

    internal fun renderInputField() {
        binding.apply {
            fullNameInputField.bind(RegisterUserFormHandler(this@RegisterUserActivity, 4))
            phoneNumberInputField.bind(RegisterUserFormHandler(this@RegisterUserActivity, 20))

            // Owners get the optional-email label and tenants get the standard one, so the email
            // field's title follows the view model's user type.
            val emailTitle = if (viewModel.isOwner()) getString(R.string.email_optional_profile)
            else getString(R.string.email_profile)
            // The email field is bound through StateBinderLambda4 with code 27, which carries the
            // chosen title, instead of through a form handler.
            emailInputField.bind { StateBinderLambda4(27, emailTitle, this@RegisterUserActivity).invoke(this) }

            inputPassword.bind(RegisterUserFormHandler(this@RegisterUserActivity, 5))
            confirmInputPassword.bind(RegisterUserFormHandler(this@RegisterUserActivity, 0))
        }
    }

    internal fun renderLoginLink(){
        binding.loginLinkCV.bind(RegisterUserFormHandler(this@RegisterUserActivity, 3))
    }


    internal fun setupTnCButtonGroup() {

        // The remote config value is JSON. It is parsed once here, and the four legal URLs are
        // captured by both click spans below.
        val legalComplianceUrl = RemoteConfig.getString("url_user_legal_compliance")
        val urlCompliance = GSONManager.fromJson<UrlLegalComplianceModel>(
            legalComplianceUrl,
            UrlLegalComplianceModel::class.java
        )
        // Both link phrases must occur in this description text, because each span is placed at
        // the first occurrence that indexOf finds.
        val spanText = SpannableStringBuilder(getString(R.string.desc_user_compliance))
        val clickable = object : ClickableSpan() {
            // Opens the web view screen by class name with the chosen URL under the url_web key.
            override fun onClick(view: View) {
                // The registering user type is read at click time, not at setup time, and picks
                // the tenant or owner link.
                val isTenant = viewModel.userType == UserType.TENANT
                this@RegisterUserActivity.launchReflectionActivity(
                    "com.dormelor.pay.ui.activities.WebViewActivity",
                    mapOf(
                        "url_web" to if (isTenant) urlCompliance.tenantPrivacyPolicy else urlCompliance.ownerPrivacyPolicy
                    )
                )
            }
        }

        val privacyPolicyStart =
            spanText.indexOf(getString(com.weldelin.dabang.feature.tenant.background.checker.R.string.feature_tenant_bg_checker_msg_privacy_policy))
        // The exclusive-exclusive flag keeps text inserted at either edge of the phrase outside
        // the clickable range.
        spanText.setSpan(
            clickable,
            privacyPolicyStart,
            privacyPolicyStart + getString(com.weldelin.dabang.feature.tenant.background.checker.R.string.feature_tenant_bg_checker_msg_privacy_policy).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Uses the same click-time tenant check as the privacy span, but picks the
        // terms-and-conditions links.
        val clickTermAndCondition = object : ClickableSpan() {
            override fun onClick(view: View) {
                val isTenant = viewModel.userType == UserType.TENANT
                this@RegisterUserActivity.launchReflectionActivity(
                    "com.dormelor.pay.ui.activities.WebViewActivity",
                    mapOf(
                        "url_web" to if (isTenant) urlCompliance.tenantTermsAndCondition else urlCompliance.ownerTermsAndCondition
                    )
                )
            }

            // super applies the default link styling first, and then the colour is replaced with
            // the brand colour. The privacy span does not override this, so it keeps the default
            // link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorPalette.BRAND
            }
        }
        val termsStart =
            spanText.indexOf(getString(R.string.title_term_and_condition_camel_case))
        spanText.setSpan(
            clickTermAndCondition,
            termsStart,
            termsStart + getString(R.string.title_term_and_condition_camel_case).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The consent checkbox receives the finished spanned text through StateBinderLambda4 with
        // code 26.
        binding.checkRegisterTnCCV.bind { StateBinderLambda4(26, spanText, this@RegisterUserActivity).invoke(this) }
    }

    internal fun setupToolbarView() {
        binding.registerToolbarView.apply {
            // The toolbar starts without its divider line, which matches the unscrolled branch of
            // onScrollChanged.
            showToolbarLineView(false)
            setOnBackPressed(ActionRunner2(this@RegisterUserActivity, 4))
        }
    }

    internal fun setupView() {
        val title: String
        val illustration: Illustration

        // The when covers both user types, so title and illustration are always assigned before
        // use. onScrollChanged repeats the same title choice.
        when (viewModel.userType) {
            UserType.OWNER -> {
                title = getString(R.string.title_register_user_as_owner)
                illustration = Illustration.REGISTER_OWNER
            }
            UserType.TENANT -> {
                title = getString(R.string.title_register_user_as_tenant)
                illustration = Illustration.REGISTER_TENANT
            }
        }

        binding.titleRegisterTextView.text = title
        binding.registerIllustrationCV.bind(IllustrationStateBinder(illustration, 0))
    }

    internal fun setupViewScrollListener() {
        // The safe call means the listener is simply not added if the tree observer is null.
        binding.registerScrollView.viewTreeObserver?.addOnScrollChangedListener(this)
    }

    internal fun trackVisitRegisterPage() {
        // Reports the visit with only the source screen and user type; the other three arguments
        // are null.
        RegisterUserTracker.trackVisitRegisterPage(this, viewModel.requestFrom, viewModel.userType, null, null, null)
    }

    override val screenName: String
        get() = AnalyticScreenName.APP_REGISTER_PAGE_2.screenName

    /**
     * The returned Job is the coroutine that runs the setup routine on the main thread.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        RegisterUserInitLambda(this@RegisterUserActivity).invoke(this)
    }

    fun setRegisterButtonEnabled(isEnable: Boolean) {
        // The button is rebound only when its enabled state actually changes, so repeated
        // validation passes with the same result do no work.
        if (binding.registerButton.isEnabled != isEnable) {
            binding.registerButton.bind(
                EnabledStateBinder(this, isEnable, 0)
            )
        }
    }

    fun trackValidationError(
        errorCase: String? = "",
        owner: String? = null,
        phoneNumber: String? = null,
        shouldCheckUser: Boolean = true
    ) {
        // A null error case becomes empty, and the blank check below then skips it.
        val case = errorCase ?: ""
        // The pending report is cancelled even when the new case is blank or already tracked. For
        // example, a second error within three seconds replaces the first one, and a blank call
        // drops it.
        trackingJob?.cancel()
        // Cases already present in trackedErrors are not scheduled again; this method only reads
        // that set and never adds to it.
        if (case.isNotBlank() && !viewModel.trackedErrors.contains(case)) {
            trackingJob = launch(Dispatchers.Main) {
                delay(3000)
                // With no owner and user checking on, the report is sent under GENERAL_OWNER only
                // if isValidUser is exactly true. Null or false sends nothing. The value is read
                // after the delay, so a check that finishes within the three seconds counts.
                if (owner.isNullOrBlank() && shouldCheckUser) {
                    val isValidUser = viewModel.isValidUser
                    if (isValidUser == true) {
                        RegisterUserTracker.trackFailedRegister(
                            activity =  this@RegisterUserActivity,
                            owner = GENERAL_OWNER,
                            requestFrom = viewModel.requestFrom,
                            userType = viewModel.userType,
                            errorCase = case,
                            phoneNumber = phoneNumber
                        )
                    }
                } else {
                    // This branch also runs when shouldCheckUser is false, and then owner may be
                    // null or blank.
                    RegisterUserTracker.trackFailedRegister(
                        activity =  this@RegisterUserActivity,
                        owner = owner,
                        requestFrom = viewModel.requestFrom,
                        userType = viewModel.userType,
                        errorCase = case,
                        phoneNumber = phoneNumber
                    )
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result of RESULT_OK from request 200 or 201 is passed back to this screen's caller,
        // and the screen closes; all other results leave it open.
        if ((requestCode == 201 || requestCode == 200) && resultCode == RESULT_OK) {
             this.setResult(RESULT_OK)
             this.finish()
        }
    }

    override fun onDestroy() {
        // The helper is released before the base class tears down the activity.
        passwordHelper.onDestroy()
        super.onDestroy()
    }

    override fun onScrollChanged() {
        val title : String = when (viewModel.userType) {
            UserType.OWNER -> {
                getString(R.string.title_register_user_as_owner)
            }
            UserType.TENANT -> {
                getString(R.string.title_register_user_as_tenant)
            }
        }

        // The comparison is strict. At a scrollY equal to the spacing value the large title stays
        // visible; one more unit fades it out and moves the title into the toolbar with its
        // divider.
        if(binding.registerScrollView.scrollY > Spacing.x32.value) {
            binding.titleRegisterTextView.alpha = 0f
            binding.registerToolbarView.apply {
                setTitle(title)
                showToolbarLineView(true)
            }
        }else {
            // Scrolling back to or below the threshold restores the large title and clears the
            // toolbar title and divider, returning the screen to its starting state.
            binding.titleRegisterTextView.alpha = 1f
            binding.registerToolbarView.apply {
                setTitle(null)
                showToolbarLineView(false)
            }
        }
    }

}
