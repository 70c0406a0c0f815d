/*
 * Wraps a stored message as a no-argument action that writes it to the given logger when invoked.
 */
package unnamed

import io.fotoapparat.log.BackgroundThreadLogger

class BackgroundLogAction(
    private val logger: BackgroundThreadLogger,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        logger.a.log(message)
    }
}
