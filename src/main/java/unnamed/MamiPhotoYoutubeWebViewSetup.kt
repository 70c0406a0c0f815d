/*
 * Inflates the onboarding screen's web view stub and loads the view model's HTML frame into it
 * with JavaScript enabled.
 */
package unnamed

import com.weldelin.dabang.core.data.EncodingTypes
import com.weldelin.dabang.core.data.MimeTypes
import com.weldelin.dabang.feature.base.databinding.ViewStubWebViewBinding
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.lib.core.ui.extension.safeInflate

fun MamiPhotoOnBoardingActivity.setupYoutubeWebView() {
    // When safeInflate gives null, the web view is neither set up nor stored on the activity.
    binding.youtubeViewStub.safeInflate()?.let { view ->
        ViewStubWebViewBinding.bind(view).viewStubWebView.apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // The base URL is built from the package name and gives the HTML its origin. No
            // history URL is passed.
            loadDataWithBaseURL(
                "https://$packageName",
                viewModel.generateYoutubeFrame(),
                MimeTypes.TEXT_HTML.format,
                EncodingTypes.UTF_8.format,
                null
            )
            onResume()
            resumeTimers()
            // Stored on the activity only after loading and resuming.
            webView = this
        }
    }
}
