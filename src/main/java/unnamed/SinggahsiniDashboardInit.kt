/*
 * Runs the dashboard web view screen's startup inside a coroutine. The view model reads the
 * intent, then the activity processes it, and the web view is initialised between being switched
 * off and switched on. After that, logout is observed and a receiver for completed downloads is
 * registered.
 */
package unnamed

import android.app.DownloadManager
import android.content.IntentFilter
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.weldelin.dabang.ui.activities.SinggahsiniDashboardWebviewActivity
import kotlinx.coroutines.CoroutineScope

class SinggahsiniDashboardInit(private val activity: SinggahsiniDashboardWebviewActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		activity.run {
					viewModel.processIntent(intent)
					setWebViewActive(false)
					processIntent()
					initWebView()
					setWebViewActive(true)
					observeLogout()
					processRegisterReceiver(onDownloadCompleted, IntentFilter(
							DownloadManager.ACTION_DOWNLOAD_COMPLETE))
				}
	}

}
