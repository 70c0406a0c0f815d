/*
 * Delivers a stored error to the emitter's downstream and then disposes the emitter's worker.
 */
package unnamed;

public final class ErrorNotifyTask implements Runnable {
   public final DelayedEmitter emitter;
   public final Throwable error;

   public void run() {
      DelayedEmitter emit = this.emitter;
      try {
         emit.downstream.onError(this.error);
      } finally {
         emit.worker.dispose();
      }
   }

   public ErrorNotifyTask(DelayedEmitter emitter, Throwable error) {
      super();
      this.emitter = emitter;
      this.error = error;
   }
}
