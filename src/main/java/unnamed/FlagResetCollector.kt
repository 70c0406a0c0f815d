/*
 * Sets the shared boolean flag to false before forwarding each emitted value unchanged to the
 * downstream collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class FlagResetCollector(
    private val flag: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        flag.element = false
        return downstream.emit(value)
    }
}
