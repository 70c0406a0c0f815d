/*
 * Disposes the given emitted source at once from a suspending context.
 */
package unnamed

import androidx.lifecycle.EmittedSource

suspend fun removeSource(source: EmittedSource) {
    source.disposeNow()
}
