package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.fixedPeriodTicker
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.selects.select
import kotlin.jvm.internal.Ref

// Emits the latest value of the flow to the collector on every tick until the flow is done
suspend fun CoroutineScope.fixedPeriodTickerCollector(periodMillis: Long, flow: kotlinx.coroutines.flow.Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
    // A capacity of -1 is Channel.CONFLATED, so only the newest value not yet received is kept.
    val values = produce(capacity = -1, block = FlowProducerLambda(flow, null))
    val element = Ref.ObjectRef<Any?>()
    val ticker = fixedPeriodTicker(periodMillis)
    // Each select waits for either a new value or a tick, whichever arrives first.
    while (element.element !== DONE) {
        select<Unit> {
            values.onReceiveCatching(TickerSelectCatchingHandler(element, ticker, null))
            ticker.onReceive(FlowEmitter(value = null, element, collector))
        }
    }
}
