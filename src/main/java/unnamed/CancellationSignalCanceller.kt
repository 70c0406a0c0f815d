/*
 * A one-argument function that cancels the signal and ignores the Throwable it receives.
 */
package unnamed

import android.os.CancellationSignal

class CancellationSignalCanceller(val signal: CancellationSignal) : Function1<Throwable?,Unit> {
  override fun invoke(it: Throwable?) {
    signal.cancel()
  }
}
