package unnamed

import android.text.Html
import android.text.Spanned
import android.widget.ProgressBar
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Calls that exist only on newer API levels; callers check the level first.
 */
object FutureUtils {

    fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)

    /**
     * Animates the bar to the new value.
     */
    fun setProgressCompat(progressBar: ProgressBar, progress: Int) {
        progressBar.setProgress(progress, true)
    }

    /**
     * Stops taking tasks and waits until the submitted ones have finished.
     */
    fun closeExecutor(executor: ExecutorService) {
        executor.shutdown()
        while (!executor.isTerminated) {
            executor.awaitTermination(1, TimeUnit.DAYS)
        }
    }
}
