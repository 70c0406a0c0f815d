package unnamed

import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

class MainActivityInitTask(private val activity: MainActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            updateNotificationPermission()

            SendBirdUtils.setMessageCountSendbird(this)

            checkUserAuth()
            registerObserver()
            trackDeeplink()
            // Intent then URI are processed after observers are registered, so their results reach
            // the observers.
            viewModel.processIntent(intent)
            viewModel.processUri(intent)

            launchBackgroundJob()
            fetchFbDeferredLink()
        }
    }
}
