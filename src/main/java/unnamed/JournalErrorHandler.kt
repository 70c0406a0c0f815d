/*
 * Handles an IOException by flagging the DiskLruCache as having journal errors. The caller must
 * hold the cache's lock, which is checked only when assertions are enabled.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.assertionsEnabled
import okhttp3.internal.cache.DiskLruCache

class JournalErrorHandler(private val cache: DiskLruCache): (IOException)->Unit {
	override fun invoke(p1: IOException) {
		if (assertionsEnabled && !Thread.holdsLock(cache)) {
			throw AssertionError("Thread " + Thread.currentThread().name + " MUST hold lock on " + cache)
		}
		cache.hasJournalErrors = true
	}
}
