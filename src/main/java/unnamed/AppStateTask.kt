/*
 * Runs the step of the pause and resume handling picked by mode. Mode 0 calls the handler's
 * internal resume. Mode 1 cancels every job on handler.c and schedules a mode 2 task 500 ms later.
 * Any other value tries to swap handler.b to BACKGROUND.
 */
package unnamed

import com.sendbird.android.auth.AppState
import com.sendbird.android.auth.ApplicationStateHandler
import com.sendbird.android.auth.log.Logger
import java.util.concurrent.TimeUnit

/**
 * Mode 0 handles a resume, mode 1 cancels pending jobs and schedules the
 * background switch (mode 2) to run 500 ms later.
 */
internal class AppStateTask(
    private val handler: ApplicationStateHandler,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                handler.onActivityResumedInternal()
            }
            1 -> {
                with (handler) {
                    c.apply {
                        cancelAllJobs()
                        schedule(AppStateTask(handler, 2), 500, TimeUnit.MILLISECONDS)
                    }
                }
            }
            else -> {
                val state = AppState.BACKGROUND
                Logger.dev("onActivityPausedInternal. current : ${handler.b.get()}, set : $state")
                // Only a FOREGROUND value is replaced; otherwise changed is false and no broadcast
                // is sent.
                val changed = handler.b.compareAndSet(AppState.FOREGROUND, state)
                if (!handler.d) {
                    Logger.dev("getAutoBackgroundDetection() : ${handler.d}")
                } else if (changed) {
                    handler.a.broadcast(AppBackgroundBroadcast)
                }
            }
        }
    }
}
