/*
 * Returns a function reference that signals completion on the given CompletableEmitter when
 * invoked.
 */
package unnamed

import io.reactivex.CompletableEmitter

internal fun CompletableEmitterComplete(emitter: CompletableEmitter): () -> Unit {
    return emitter::onComplete
}
