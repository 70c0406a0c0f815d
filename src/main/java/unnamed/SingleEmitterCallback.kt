package unnamed

import io.reactivex.SingleEmitter

/**
 * Adapts a callback to RxJava by completing the SingleEmitter with the received value.
 */
class SingleEmitterCallback<T : Any>(private val emitter: SingleEmitter<T>) : (T) -> Unit {
  override fun invoke(value: T) {
    emitter.onSuccess(value)
  }
}
