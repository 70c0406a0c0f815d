/*
 * Flow collector that counts emissions by incrementing a shared int holder, ignoring each value's
 * content.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CounterFlowCollector(val count: Ref.IntRef) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        count.element++
    }
}
