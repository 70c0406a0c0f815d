/*
 * Each call builds a new cached thread pool whose threads come from ExecutorThreadFactory.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object CachedThreadPoolProvider : Function0<ExecutorService> {
  override operator fun invoke(): ExecutorService =
      Executors.newCachedThreadPool(ExecutorThreadFactory)

}
