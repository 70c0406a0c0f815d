/*
 * An Okio timeout that closes its socket when the deadline passes, which aborts any blocked read
 * or write. It reports a SocketTimeoutException carrying the cause, if there is one.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

import okio.AsyncTimeout
import okio.isAndroidGetsocknameError

class SocketAsyncTimeout(
    private val socket: Socket
) : AsyncTimeout() {
    public override fun newTimeoutException(cause: IOException?): IOException {
        return SocketTimeoutException("timeout").apply {
            if (cause != null) {
                initCause(cause)
            }
        }
    }

    public override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            // A failed close is only logged, so the timeout watcher keeps running.
            OkioLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // The known Android getsockname assertion error is logged like an exception, while any
            // other assertion error is rethrown.
            if (e.isAndroidGetsocknameError) {
                OkioLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
