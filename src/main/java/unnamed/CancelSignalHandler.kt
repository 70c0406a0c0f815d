/*
 * Cancels the wrapped signal on each call and ignores the throwable, even when it is null.
 */
package unnamed

import android.os.CancellationSignal

class CancelSignalHandler(private val signal: CancellationSignal) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        signal.cancel()
    }
}
