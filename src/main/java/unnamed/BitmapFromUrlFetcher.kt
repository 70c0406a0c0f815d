/*
 * Suspending block that ignores its coroutine scope and returns whatever
 * MediaHelper.getBitmapFromURL yields for the captured url, possibly null.
 */
package unnamed

import android.graphics.Bitmap
import com.weldelin.dabang.core.dabang.helpers.MediaHelper
import kotlinx.coroutines.CoroutineScope

class BitmapFromUrlFetcher(private val url: String) : suspend (CoroutineScope) -> Bitmap? {
    override suspend operator fun invoke(scope: CoroutineScope): Bitmap? {
        return MediaHelper.getBitmapFromURL(url)
    }
}
