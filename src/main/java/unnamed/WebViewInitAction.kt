/*
 * Runs the web view screen's setup in order: toolbar, showLoading(false), intent processing, web
 * view initialisation, then showLoading(true).
 */
package unnamed

import com.dormelor.pay.ui.activities.WebViewActivity

internal class WebViewInitAction(private val activity: WebViewActivity) {
    operator fun invoke() {
        activity.setupToolbar()
        activity.showLoading(false)
        activity.processIntent()
        activity.initWebView()
        activity.showLoading(true)
    }
}
