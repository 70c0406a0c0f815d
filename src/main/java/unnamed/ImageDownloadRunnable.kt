/*
 * Downloads the image for one request key as a Runnable, with every step guarded by the Facebook
 * SDK's crash shield.
 */
package unnamed

import com.facebook.internal.ImageDownloader
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

public class ImageDownloadRunnable(
    public val requestKey: ImageDownloader.RequestKey
) : Runnable {

    override fun run() {
        // If the crash shield has already flagged this object as crashing, the download is skipped
        // entirely.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return
            }
            try {
                ImageDownloader.download(requestKey)
            } catch (e: Throwable) {
                // Any throwable from the download goes to the crash shield instead of propagating,
                // so the thread running this Runnable does not fail.
                CrashShieldHandler.handleThrowable(e, this)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
