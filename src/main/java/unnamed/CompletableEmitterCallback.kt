/*
 * Adapts a no-argument callback that completes the wrapped RxJava emitter each time it is invoked.
 */
package unnamed

import io.reactivex.CompletableEmitter

internal class CompletableEmitterCallback(private val receiver: CompletableEmitter) : () -> kotlin.Unit {
  override fun invoke() {
    receiver.onComplete()
  }
}
