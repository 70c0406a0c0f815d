/*
 * Shows the points terms and conditions in a web view. render runs on the main dispatcher and does
 * four steps in order: it sets up the toolbar, starts observing the view model, wires the
 * learn-more button and records a page-visit event. The terms arrive as an HTML string through
 * LiveData and are loaded directly into the web view.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.res.AssetManager
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityMamipointTncBinding
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.MamipointTncViewModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MamipointTncActivity : BaseActivity<MamipointTncViewModel, ActivityMamipointTncBinding>(
    viewModelClass = MamipointTncViewModel::class,
    bindingInflater = ActivityMamipointTncBinding::inflate
) {

    companion object {

        const val FORMAT_MIME = "text/html"

        const val UTF_8 = "utf-8"

        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MamipointTncActivity::class.java))
        }
    }

    /**
     * On Lollipop the resources' asset manager is returned instead of the default one; other
     * versions keep the inherited behaviour.
     */
    override fun getAssets(): AssetManager {
        return if (ApplicationProvider.isAndroidLollipop()) resources.assets else super.getAssets()
    }

    override fun render() = launch(Dispatchers.Main) {
        setToolbar()
        observeMamipointTNC()
        setListener()
        trackingMamipointTNC()
    }

    internal fun setToolbar() {
        binding.mamipointTncToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
        binding.mamipointTncToolbarView.setPaddingLeftBackImageView(
            dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp)
        )
        binding.mamipointTncToolbarView.setToolbarTitle(
            getString(com.weldelin.dabang.feature.mamipoin.R.string.title_term_condition_underline)
        )
        binding.mamipointTncToolbarView.setOnBackPressed { onBackPressed() }
    }

    internal fun observeMamipointTNC() {
        // A null loading value counts as not loading and hides the spinner.
        viewModel.isLoading.observe(this) { binding.loadingView.isVisible = it == true }
        viewModel.tncMamipointApiResponse.observe(this) { viewModel.handleMamipointTNC(it) }
        viewModel.tncMamipointResponse.observe(this) {
            // A null tnc field loads an empty page. The HTML is loaded with no base URL and no
            // history URL.
            it?.let { content -> binding.tncMamipointWebView.loadDataWithBaseURL(null, content.tnc.orEmpty(), FORMAT_MIME, UTF_8, null) }
        }
    }

    internal fun setListener() {
        // Opens the guideline screen without extras.
        binding.learnMoreButton.setOnClickListener {
            startActivity(Intent(this, GuidelineMamipointActivity::class.java))
        }
    }

    /**
     * Builds the tracking model from a fixed page label, a true flag, and the owner's premium
     * status and point value as read from the session right now. The model is then converted to
     * event parameters.
     */
    internal fun trackingMamipointTNC() {
        val model = MamipointModel(
            "[Owner] Mamipoin Page",
            true,
            DormeLorSession.isOwnerPremium,
            DormeLorSession.valueMamipointOwner
        )
        CoreTracking.trackEvent(this, TrackingEvent.MAMIPOINT_TNC_PAGE_VISITED, model.generateParams())
    }

}
