/*
 * On each call, creates a new buffered stream over the given progress-tracking stream, with a
 * buffer sized by FuelManager's shared progress setting.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.util.ProgressInputStream
import java.io.BufferedInputStream
import java.io.InputStream

class ProgressBufferedStreamFactory(
    private val stream: ProgressInputStream
) : () -> InputStream {
    override fun invoke(): InputStream {
        // The size is read at call time, so a change to the shared setting affects only streams
        // created after that change.
        val bufferSize = FuelManager.progressBufferSize
        return BufferedInputStream(stream, bufferSize)
    }
}
