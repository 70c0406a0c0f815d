/*
 * Shows the Mamipoin terms-and-conditions page by fetching the terms through the view model and
 * rendering them as HTML in a web view. A raw API response arrives on tncMamipointApiResponse and
 * is handed back to handleMamipointTNC. The page content is taken only from tncMamipointResponse,
 * whose tnc text goes into the web view. Tracking events record the page visit and taps on the
 * learn-more button, which opens the guideline screen.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityMamipointTncBinding
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.models.MamipointModel
import com.weldelin.dabang.viewModels.MamipointTncViewModel
import kotlinx.android.synthetic.main.activity_mamipoint_tnc.*
import org.jetbrains.anko.dimen

class MamipointTncActivity : DabangActivity<ActivityMamipointTncBinding, MamipointTncViewModel>(MamipointTncViewModel::class) {
    override val layoutResource: Int
        get() = R.layout.activity_mamipoint_tnc
    // Data binding variable id for the view model
    override val bindingVariable: Int
        get() = 16

    /**
     * The load starts before the observers attach, which is fine because LiveData delivers its
     * latest value to an observer once the activity is started.
     */
    override fun viewDidLoad() {
        viewModel.loadMamipointTNC()
        observeViewModel()
        setupToolbar()
        setupLearnMoreButton()
        trackPageVisited()
    }

    private fun setupToolbar() {
        mamipointTncToolbarView.setToolbarBackImage(R.drawable.ic_black_arrow_left)
        mamipointTncToolbarView.setPaddingLeftBackImageView(dimen(R.dimen.dabang_16dp))
        mamipointTncToolbarView.setToolbarTitle(getString(R.string.title_term_condition_underline))
        mamipointTncToolbarView.setOnBackPressed { onBackPressed() }
    }

    private fun setupLearnMoreButton() {
        learnMoreButton.setOnClickListener {
            GuidelineMamipointActivity.startActivity(this)
            trackMoreClicked()
        }
    }

    private fun trackPageVisited() {
        val trackingEvent = TrackingEvent.MAMIPOINT_TNC_PAGE_VISITED
        // Only the visit event sets a source page; the click event below sends the same owner
        // fields without it.
        CoreTracking.trackEvent(trackingEvent, MamipointModel(sourcePage = "[Owner] Mamipoin Page", isOwner = true, isPremiumOwner = dabangApp.isOwnerPremium, pointTotal = DormeLorSession.valueMamipointOwner).generateParams())
    }

    private fun trackMoreClicked() {
        CoreTracking.trackEvent(TrackingEvent.MAMIPOINT_TNC_PAGE_MORE_CLICKED, MamipointModel(isOwner = true, isPremiumOwner = dabangApp.isOwnerPremium, pointTotal = DormeLorSession.valueMamipointOwner).generateParams())
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Null values are ignored, so an empty emission never reaches handleMamipointTNC.
            tncMamipointApiResponse.observe(this@MamipointTncActivity, Observer {
                if (it != null) {
                    viewModel.handleMamipointTNC(it)
                }
            })
            tncMamipointResponse.observe(this@MamipointTncActivity, Observer {
                if (it != null) {
                    // With a null base URL, the HTML has no base for resolving relative links; the
                    // text is read as UTF-8 HTML.
                    tncMamipointWebView.loadDataWithBaseURL(null, it.tnc, "text/html", "utf-8", null)
                }
            })
        }
    }

    companion object {
        /**
         * Starts the page with no extras.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MamipointTncActivity::class.java))
        }
    }
}
