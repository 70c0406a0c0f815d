/*
 * Suspending lambda object that ignores its coroutine scope and returns what
 * MediaHelper.getBitmapFromURL gives for the captured url.
 */
package unnamed

import android.graphics.Bitmap

import com.weldelin.dabang.core.dabang.helpers.MediaHelper

import kotlinx.coroutines.CoroutineScope

class BitmapFromUrlLoader(private val url: String) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        return MediaHelper.getBitmapFromURL(url)
    }
}
