/*
 * Predicate that keeps the futures the camera executor no longer reports as pending.
 */
package unnamed

import io.fotoapparat.concurrent.CameraExecutor
import java.util.concurrent.Future

class PendingFutureFilter(
    private val executor: CameraExecutor,
) : (Future<*>) -> Boolean {
    override fun invoke(future: Future<*>) = !executor.isPending(future)
}
