/*
 * Wraps a shared flow and an optional job so the pair also acts as a cancellable and fusible flow.
 * Collection and the replay cache go straight to the wrapped flow, so subscribers see its
 * emissions and replayed values unchanged. Fusing with a new context or buffer is handled by the
 * coroutines library's shared-flow rules instead of building a new shared flow.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellableSharedFlow implements SharedFlow, CancellableFlow, FusibleFlow {
   @NotNull
   public final SharedFlow sharedFlow;
   @Nullable
   public final Job job;

   public CancellableSharedFlow(@NotNull SharedFlow sharedFlow, @Nullable Job job) {
      super();
      this.sharedFlow = sharedFlow;
      this.job = job;
   }

   @Override
   @Nullable
   public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
      // Subscribers share the wrapped flow's emissions; this call suspends inside that flow's
      // collection.
      return this.sharedFlow.collect(collector, continuation);
   }

   @Override
   @NotNull
   public Flow fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
      // The wrapper itself, not the inner flow, is passed, so the wrapper is the upstream of any
      // flow the library builds from it.
      return SharedFlowKt.fuseSharedFlow((Flow)this, context, capacity, onBufferOverflow);
   }

   @Override
   @NotNull
   public List getReplayCache() {
      return this.sharedFlow.getReplayCache();
   }
}
