package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend function reference to FlowCollector.emit
 * Used to emit a value to the given FlowCollector
 */
class FlowEmitFunction : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Adapts emit to a function value with the collector as the first argument.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        val INSTANCE = FlowEmitFunction()
    }
}
