/*
 * Runs one suspending emit of null into the wrapped LimitedFlowCollector.
 */
package unnamed

internal class FlowEmitContinuation(private val collector: LimitedFlowCollector) {

    suspend fun invokeSuspend(): Any? {
        return collector.emit(null)
    }
}
