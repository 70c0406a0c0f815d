package unnamed

// Collects the flow into the producer scope
suspend fun flowToChannelCollector(flow: kotlinx.coroutines.flow.Flow<Any?>, scope: kotlinx.coroutines.channels.ProducerScope<Any?>) {
    // Suspends until the flow completes; a failure in the flow propagates to the caller.
    flow.collect(ChannelFlowCollector(scope))
}
