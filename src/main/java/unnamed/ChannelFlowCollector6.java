/*
 * Forwards each value emitted into a flow to the send call of a producer scope, so collecting one
 * flow pushes its values into that producer's channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelFlowCollector6 implements FlowCollector {
    public final ProducerScope $this_collector;

    public ChannelFlowCollector6(ProducerScope producerScope) {
        this.$this_collector = producerScope;
    }

    @Override
    @Nullable
    public final Object emit(Object object, @NotNull Continuation<? super Unit> continuation) {
        Object object2 = this.$this_collector.send(object, continuation);
        // If send suspended, the suspension marker must be returned unchanged so the coroutine
        // resumes emit later; otherwise emit completes with Unit.
        if (object2 == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return object2;
        }
        return Unit.INSTANCE;
    }
}
