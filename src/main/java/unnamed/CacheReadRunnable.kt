/*
 * Runs one image cache read as a Runnable. It returns at once if the object is already marked as
 * crashing, and any throwable goes to CrashShieldHandler instead of propagating.
 */
package unnamed

import com.facebook.internal.ImageDownloader
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class CacheReadRunnable(private val key: ImageDownloader.RequestKey, private val fromCache: Boolean) : Runnable {
  override fun run() {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return
    }
    try {
      if (CrashShieldHandler.isObjectCrashing(this)) {
        return
      }
      try {
        ImageDownloader.readFromCache(key, fromCache)
      } catch (e: Throwable) {
        CrashShieldHandler.handleThrowable(e, this)
      }
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(e, this)
    }
  }
}
