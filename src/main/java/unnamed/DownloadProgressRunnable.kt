package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DownloadFileChatActivity

/**
 * Runs on the main thread for each tick of DownloadProgressTimerTask and shows the download
 * progress, in percent, on the screen's progress bar.
 */
class DownloadProgressRunnable(
    private val activity: DownloadFileChatActivity,
    private val progress: Double
) : Runnable {

    override fun run() {
        activity.binding.progressDownloadFileCV.bind {
            progressValue = progress.toInt()
        }
    }
}
