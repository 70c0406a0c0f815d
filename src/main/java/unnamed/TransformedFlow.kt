/*
 * A Flow that collects its source through a DistinctUntilChangedCollector and exposes mapper and
 * comparator as public properties. Each call to collect gives that collector its own
 * previous-value holder, which starts at NULL.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class TransformedFlow(val source: Flow<Any?>, val mapper: (Any?) -> Any?, val comparator: (Any?, Any?) -> Boolean) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // NULL marks that no value has been collected yet
        val previousValue = Ref.ObjectRef<Any?>()
        previousValue.element = NULL
        // The collector gets this flow, the holder and the downstream collector.
        source.collect(
            DistinctUntilChangedCollector(this, previousValue, collector)
        )
    }
}
