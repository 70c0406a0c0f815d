/*
 * Shows a terms-and-conditions screen whose title, description and agreement text come from remote
 * config JSON, and turns the privacy-policy phrase inside that text into a link to a web page.
 * render launches setup, which registers the two view-model observers before building the views.
 * Both remote models are parsed once, when the activity is constructed. The content and checkbox
 * setup read privacyPolicyModel, and the link's click handler reads urlLegalCompliance. Toolbar,
 * agree button and observers are all TermAndConditionBinder instances that receive this activity
 * and an integer index.
 */
package com.weldelin.dabang.ui.activities

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ActivityTermAndConditionBinding
import com.weldelin.dabang.feature.tenant.background.checker.models.remoteConfig.PrivacyPolicyModel
import com.weldelin.dabang.feature.tenant.background.checker.viewModels.TenantProfileCheckerViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.UrlLegalComplianceModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TermAndConditionBinder
import unnamed.setup

internal class TermAndConditionActivity : BaseActivity<TenantProfileCheckerViewModel, ActivityTermAndConditionBinding>(
    TenantProfileCheckerViewModel::class,
    ActivityTermAndConditionBinding::inflate
) {

    // Remote config values fall back to empty models when missing or malformed
    @VisibleForTesting
    val privacyPolicyModel: PrivacyPolicyModel = try {
        // Parsing runs during construction, before render, so every later setup method reads a
        // model that is already decided.
        GSONManager.fromJson<PrivacyPolicyModel>(RemoteConfig.getString("user_privacy_policy_content"), PrivacyPolicyModel::class.java)
    } catch (e: Exception) {
        PrivacyPolicyModel()
    }

    @VisibleForTesting
    val urlLegalCompliance: UrlLegalComplianceModel = try {
        // This model is read only when the privacy-policy link is clicked, not while the screen is
        // built.
        GSONManager.fromJson<UrlLegalComplianceModel>(RemoteConfig.getString("url_user_legal_compliance"), UrlLegalComplianceModel::class.java)
    } catch (e: Exception) {
        UrlLegalComplianceModel()
    }

    /**
     * The setup: observers first, then the toolbar, content, checkbox and button.
     */
    override fun render(): Job = launch {
        setup()
    }

    internal fun setupToolbarView() {
        binding.termConditionToolbar.bind(TermAndConditionBinder(this, 2))
    }

    internal fun setupContentView() {
        // Title and description are assigned as stored in the model, without the HTML conversion
        // applied to the agreement text.
        binding.titleTermCondition.text = privacyPolicyModel.title
        binding.descTermCondition.text = privacyPolicyModel.description
    }

    internal fun setupCheckboxAndButtonView() {
        val termAndCondition = privacyPolicyModel.termAndCondition
        // With null or empty agreement text the button group is never bound, so no agree-button
        // listener is set at all.
        if (!termAndCondition.isNullOrEmpty()) {
            // HTML is converted first so that the phrase search runs on the displayed text rather
            // than on the markup.
            val builder = SpannableStringBuilder(termAndCondition.convertFromHtml())
            val privacyPolicyText = getString(R.string.feature_tenant_bg_checker_msg_privacy_policy)
            // Only the first occurrence is found. If the phrase is missing, indexOf returns -1, so
            // a 14-character phrase gives the range -1 to 13, which setSpan rejects.
            val start = builder.indexOf(privacyPolicyText)
            val end = getString(R.string.feature_tenant_bg_checker_msg_privacy_policy).length + start
            // The phrase may be absent from the remote text, leaving an invalid range
            try {
                builder.setSpan(createClickableSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
            // The builder is bound after the span attempt, so the description shows either with
            // the link or as plain converted text.
            binding.tncButtonGroup.bind {
                description = builder
                buttonText = getString(R.string.feature_tenant_bg_checker_action_agree)
                buttonConfirmClickListener = TermAndConditionBinder(this@TermAndConditionActivity, 3)
            }
        }
    }

    internal fun registerObserver() {
        // LiveData observers are tied to this activity's lifecycle and stop delivering once it is
        // destroyed.
        viewModel.confirmTncLegalComplianceApiResponse.observe(this, Observer(TermAndConditionBinder(this, 0)))
        // Only the processed confirmation (with its time) closes the screen; the caller sees RESULT_OK in its
        // activity result.
        viewModel.confirmTncLegalComplianceResponse.observe(this, Observer(TermAndConditionBinder(this, 1)))
    }

    // Opens the privacy policy matching the current session type
    private fun createClickableSpan(): ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // The URL is chosen at click time, so the session state at the moment of the tap
            // decides which policy opens.
            val url = if (DormeLorSession.isLoggedInUser) {
                urlLegalCompliance.tenantPrivacyPolicy
            } else {
                urlLegalCompliance.ownerPrivacyPolicy
            }
            // The web view is started by class name through reflection, with the chosen URL under
            // the key url_web.
            this@TermAndConditionActivity.launchReflectionActivity(
                "com.dormelor.pay.ui.activities.WebViewActivity",
                mapOf("url_web" to url)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the standard link styling of link colour plus underline, then only the
            // colour is replaced with the brand colour, so the underline stays.
            super.updateDrawState(ds)
            ds.color = ColorPalette.BRAND
        }
    }
}
