/*
 * Adapts a CancellationSignal into a throwable callback that cancels the signal for any argument
 * it gets, including null.
 */
package unnamed

import android.os.CancellationSignal

internal class CancelSignalOnError(private val signal: CancellationSignal) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?)  { signal.cancel() }
}
