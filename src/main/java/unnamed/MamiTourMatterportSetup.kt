/*
 * Inflates the Matterport view stub on the onboarding screen and looks up the WebView inside it.
 * That view gets JavaScript and wide-viewport settings, loads the tour URL from the landing page
 * model, and is resumed with a touch listener attached. The result is then stored on the activity.
 */
package unnamed

import android.webkit.WebView
import com.weldelin.dabang.feature.mamitour.R
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.lib.core.ui.extension.safeInflate

class MamiTourMatterportSetup(
    private val activity: MamiTourOnBoardingActivity
) {
    operator fun invoke() {
        val inflatedView = activity.binding.matterPortViewStub.safeInflate()
        // When safeInflate returns null, nothing is set up and matterPortWebView keeps its
        // previous value.
        if (inflatedView != null) {
            val webView: WebView? = inflatedView.findViewById(R.id.matterPortViewStub)
            webView?.let { webViewNotNull ->
                webViewNotNull.settings.javaScriptEnabled = true
                webViewNotNull.settings.loadWithOverviewMode = true
                webViewNotNull.settings.useWideViewPort = true
                webViewNotNull.loadUrl(activity.viewModel.landingPageModel.value?.matterport.orEmpty())
                webViewNotNull.onResume()
                webViewNotNull.resumeTimers()
                webViewNotNull.setOnTouchListener(ViewTouchListener(activity, 5))
            }
            // This runs even when no WebView was found, which sets the field to null.
            activity.matterPortWebView = webView
        }
    }
}
