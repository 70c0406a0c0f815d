/*
 * Runnable that resumes the continuation with Unit through resumeUndispatched on the stored
 * dispatcher, so the coroutine continues on the thread running this task instead of being
 * dispatched again.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class UndispatchedResumeTask implements Runnable {

   public final CoroutineDispatcher dispatcher;
   public final CancellableContinuation continuation;

   public void run() {
      CoroutineDispatcher dispatcher = this.dispatcher;
      Unit unit = Unit.INSTANCE;
      this.continuation.resumeUndispatched(dispatcher, unit);
   }

   public UndispatchedResumeTask(@NotNull CoroutineDispatcher dispatcher, @NotNull CancellableContinuation<? super Unit> continuation) {
      super();
      this.dispatcher = dispatcher;
      this.continuation = continuation;
   }
}
