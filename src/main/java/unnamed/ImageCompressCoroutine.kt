/*
 * Compresses an image: the callback fills a Compression with constraints, a cached copy of the
 * file is made, and the constraints run in order.
 */
package unnamed

import android.content.Context
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.copyToCache
import java.io.File
import kotlinx.coroutines.CoroutineScope

class ImageCompressCoroutine(private val callback: Function1<Compression, Unit>, private val context: Context, private val file: File) : suspend (CoroutineScope) -> File {
    private var scope: CoroutineScope? = null

    override suspend fun invoke(scope: CoroutineScope): File {
        this.scope = scope
        val compression = Compression()
        callback.invoke(compression)

        var compressed = copyToCache(context, file)

        val constraints = compression.constraints
        for (item in constraints) {
            // Each constraint is reapplied to its own output until it holds, and later constraints
            // start from that result.
            while (!item.isSatisfied(compressed)) {
                compressed = item.satisfy(compressed)
            }
        }

        return compressed
    }
}
