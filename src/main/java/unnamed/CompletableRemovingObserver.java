/*
 * Relays a Completable's terminal signal to a CompletableObserverHost while keeping the upstream
 * Disposable in the inherited AtomicReference slot. On completion or error it first deletes itself
 * from the host's disposables and then forwards the signal, so the host no longer tracks a
 * finished source when it reacts.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableRemovingObserver extends AtomicReference implements CompletableObserver, Disposable {
   public final CompletableObserverHost parent;

   public void onComplete() {
      CompletableObserverHost host = this.parent;
      host.disposables.delete(this);
      host.onComplete();
   }

   public boolean isDisposed() {
      Disposable current = (Disposable)this.get();

      return DisposableHelper.isDisposed(current);
   }
   public void onSubscribe(Disposable disposable) {
      // setOnce keeps only the first Disposable; a later one is disposed instead of stored.
      DisposableHelper.setOnce(this, disposable);
   }

   public void dispose() {
      DisposableHelper.dispose(this);
   }

   public void onError(Throwable e) {
      CompletableObserverHost host = this.parent;
      host.disposables.delete(this);
      host.onError(e);
   }

   public CompletableRemovingObserver(CompletableObserverHost parent) {
      super();
      this.parent = parent;
   }
}
