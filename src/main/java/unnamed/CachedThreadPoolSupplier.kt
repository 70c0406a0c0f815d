/*
 * Each call asks NamedExecutors for a fresh cached thread pool, always passing the same fixed name
 * string.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.NamedExecutors
import java.util.concurrent.ExecutorService

class CachedThreadPoolSupplier: () -> ExecutorService {
  override fun invoke(): ExecutorService {
    return NamedExecutors.newCachedThreadPool("o-toe")
  }
}
