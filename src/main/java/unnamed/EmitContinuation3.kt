/*
 * Suspends until the collector has accepted a single null emission.
 */
package unnamed

private suspend fun EmitCollector.emitContinuation3() = emit(null)
