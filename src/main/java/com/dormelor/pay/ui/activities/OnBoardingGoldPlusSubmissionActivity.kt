/*
 * Shows the Gold Plus submission onboarding page: skeleton placeholders until feature data
 * arrives, then a description, a header image and a submit button. render runs
 * OnBoardingInitializer with this activity on the main dispatcher. Two API responses go to the
 * view model, which publishes parsed pre-submission and feature data that the observers here turn
 * into views. The optional redirection source from newIntent is the only extra this activity
 * defines.
 */
package com.dormelor.pay.ui.activities

import unnamed.OnBoardingGoldPlusLambda
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.dormelor.pay.R
import com.dormelor.pay.helpers.setupButtonLoading
import com.dormelor.pay.databinding.ActivityOnBoardingGoldPlusSubmissionBinding
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.helpers.loadUrl
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.dormelor.pay.viewModels.OnBoardingGoldPlusSubmissionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OnBoardingInitializer

class OnBoardingGoldPlusSubmissionActivity : BaseActivity<OnBoardingGoldPlusSubmissionViewModel, ActivityOnBoardingGoldPlusSubmissionBinding>
    (OnBoardingGoldPlusSubmissionViewModel::class, ActivityOnBoardingGoldPlusSubmissionBinding::inflate) {

    override fun render(): Job = launch(Dispatchers.Main, block = OnBoardingInitializer(this))

    internal fun registerObserver() = with(viewModel) {
        isLoading.observe(this@OnBoardingGoldPlusSubmissionActivity) {
            // While loading, the button shows a spinner; when loading ends, its label is set again
            // explicitly.
            if (it) setupButtonLoading(true, R.id.chooseGpPackageButtonCV)
            else setupButtonLoading(false, R.id.chooseGpPackageButtonCV, text = getString(R.string.action_submission_go_gold_plus))
        }

        // This response has no view update of its own: the view model parses it into
        // goldPlusPreSubmissions, observed below.
        onBoardingGPPreSubmissionApiResponse.observe(this@OnBoardingGoldPlusSubmissionActivity) {
            handleOnBoardingGPPreSubmissionResponse(it)
        }

        onBoardingGPFeaturesApiResponse.observe(this@OnBoardingGoldPlusSubmissionActivity) {
            // handleView also runs from goldPlusFeature, so the content is updated by either
            // emission; the view model parses the response into goldPlusFeature.
            handleOnBoardingGPFeaturesResponse(it)
            handleView(binding.onBoardingScrollView)
        }

        goldPlusPreSubmissions.observe(this@OnBoardingGoldPlusSubmissionActivity) {
            // Only the first pre-submission's description is used; an empty list or a null
            // description gives empty text.
            binding.descriptionOnBoardingTextView.setHtmlText(it.firstOrNull()?.description.orEmpty())
        }

        goldPlusFeature.observe(this@OnBoardingGoldPlusSubmissionActivity) {
            handleView(binding.onBoardingScrollView)
            // A missing feature or image is passed as an empty string, not null.
            binding.titleImageView.loadUrl(it?.slides?.firstOrNull()?.imageUrl ?: "")
        }
    }

    /** Shows the loaded content in place of the skeleton group. */
    private fun handleView(content: View) {
        binding.loadingView.isVisible = false
        content.isVisible = true
    }

    internal fun setupButton() {
        binding.dividerCV.bind {
            up = false
            down = false
        }

        with(binding) {
            // The notice appears only when the view model reports the page was opened from the
            // check-property-around or ads promotion source.
            onlyGpUsersTextView.isVisible = viewModel.isFromCheckPropertyAround() || viewModel.isFromAdsPromotion()
            chooseGpPackageButtonCV.bind {
                buttonText = getString(R.string.action_submission_go_gold_plus)
                onClickListener = { OnBoardingGoldPlusLambda(this@OnBoardingGoldPlusSubmissionActivity, 0)(it) }
            }
        }
    }

    internal fun setupSkeletonCV() = with(binding) {
        titleSkeletonCV.bind {
            // These placeholders start animating without a separate call and stay in view until
            // handleView hides loadingView.
            isAutoStartAnimate = true
        }
        descriptionSkeletonCV.bind {
            isAutoStartAnimate = true
            lineNumber = 2
        }
        imageSkeletonCV.bind {
            isAutoStartAnimate = true
            height = 170.dp
        }
    }

    internal fun setupToolbar() {
        binding.toolbarView.apply {
            // The title is left empty, and the toolbar's back button is routed to this activity's
            // own onBackPressed.
            setTitle("")
            setOnBackPressed {
                onBackPressed()
            }
        }
    }

    override val screenName: String get() = AnalyticEventName.APP_GOLDPLUS_PAGE.eventName

    companion object {

        internal const val KEY_REDIRECTION_SOURCE = "redirection_source"

        fun newIntent(context: Context, redirectionSource: String? = null): Intent {
            return Intent(context, OnBoardingGoldPlusSubmissionActivity::class.java).apply {
                // A null or blank source is left out, so the extra is either absent or non-blank,
                // never an empty string.
                if (redirectionSource.isNullOrBlank().not()) putExtra(KEY_REDIRECTION_SOURCE, redirectionSource)
            }
        }
    }

}
