/*
 * Splits an upstream Observable into consecutive windows, emitting each window downstream as a
 * UnicastSubject. Items, and a marker that opens a new window, are queued and replayed by one
 * drain loop, so all emission to downstream and windows is serialized. A separate boundary
 * observer is disposed on termination. windowCount tracks this observer plus every open window, so
 * upstream is disposed only after both are done.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.queue.MpscLinkedQueue;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.UnicastSubject;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited AtomicInteger is the drain work-in-progress counter; only the caller that raises
 * it from zero runs the loop.
 */
public final class WindowSplitObserver extends AtomicInteger implements Observer<Object>, Disposable, Runnable {

    public final Observer<? super Observable<Object>> downstream;

    public final int windowSize;

    public final WindowBoundaryObserver boundaryObserver;

    public final AtomicReference<Disposable> upstream;

    /**
     * Starts at 1 for this observer itself; each emitted window adds one, and each terminated
     * window or dispose removes one.
     */
    public final AtomicInteger windowCount;

    public final MpscLinkedQueue<Object> queue;

    public final AtomicThrowable errors;

    public final AtomicBoolean cancelled;

    /**
     * The window now receiving items; read and written only inside drain.
     */
    public UnicastSubject<Object> window;

    public volatile boolean done;

    /**
     * Queued to mark where the current window closes and a new one opens; compared by identity.
     */
    public static final Object WINDOW_OPEN_MARKER = new Object();

    public WindowSplitObserver(Observer<? super Observable<Object>> downstream, int windowSize) {
        this.downstream = downstream;
        this.windowSize = windowSize;

        this.boundaryObserver = new WindowBoundaryObserver(this);
        this.upstream = new AtomicReference<Disposable>();
        this.windowCount = new AtomicInteger(1);
        this.queue = new MpscLinkedQueue<Object>();
        this.errors = new AtomicThrowable();
        this.cancelled = new AtomicBoolean();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this.upstream, disposable)) {
            // Opens the first window as soon as the upstream is set.
            this.queue.offer(WINDOW_OPEN_MARKER);
            drain();
        }
    }

    @Override
    public void onNext(Object item) {
        this.queue.offer(item);
        drain();
    }

    @Override
    public void onError(Throwable throwable) {
        this.boundaryObserver.dispose();
        // addThrowable fails once the error holder is already terminated; such late errors go to
        // the RxJavaPlugins global handler instead.
        if (this.errors.addThrowable(throwable)) {
            this.done = true;
            drain();
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        this.boundaryObserver.dispose();
        this.done = true;
        drain();
    }

    @Override
    public void dispose() {
        // compareAndSet makes repeated dispose calls no-ops. Disposing stops new windows, but
        // windows already emitted keep receiving items.
        if (this.cancelled.compareAndSet(false, true)) {
            this.boundaryObserver.dispose();
            // Example: with one window open the count is 2; dispose drops it to 1, and upstream
            // stays live until that window terminates and run takes it to 0.
            if (this.windowCount.decrementAndGet() == 0) {
                DisposableHelper.dispose(this.upstream);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled.get();
    }

    @Override
    public void run() {
        // Called by a window's UnicastSubject when it terminates, as the callback given to create.
        if (this.windowCount.decrementAndGet() == 0) {
            DisposableHelper.dispose(this.upstream);
        }
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        final Observer<? super Observable<Object>> downstream = this.downstream;
        final MpscLinkedQueue<Object> queue = this.queue;
        final AtomicThrowable errors = this.errors;

        // missed counts drain requests folded into this pass; subtracting it from the counter
        // shows whether new work arrived meanwhile.
        int missed = 1;
        for (;;) {
            // Zero means this observer was disposed and every window has terminated, so pending
            // items are dropped.
            if (this.windowCount.get() == 0) {
                queue.clear();
                this.window = null;
                return;
            }

            UnicastSubject<Object> win = this.window;
            boolean d = this.done;

            // Errors are checked before polling, so they are delivered at once and queued items
            // are discarded.
            if (d && errors.get() != null) {
                queue.clear();
                Throwable throwable = errors.terminate();
                if (win != null) {
                    this.window = null;
                    win.onError(throwable);
                }
                downstream.onError(throwable);
                return;
            }

            Object o = queue.poll();

            boolean empty = o == null;

            // Normal end: only once the queue is drained are the current window and then
            // downstream completed, or failed if an error was recorded.
            if (d && empty) {
                Throwable error = errors.terminate();
                if (error == null) {
                    if (win != null) {
                        this.window = null;
                        win.onComplete();
                    }
                    downstream.onComplete();
                } else {
                    if (win != null) {
                        this.window = null;
                        win.onError(error);
                    }
                    downstream.onError(error);
                }
                return;
            }

            if (empty) {
                // Example: two drain calls during a pass leave the counter at 3 with missed 1;
                // addAndGet(-1) gives 2, so the loop runs again with missed 2.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                // Ordinary items go to the current window.
                if (o != WINDOW_OPEN_MARKER) {
                    win.onNext(o);
                    continue;
                }

                if (win != null) {
                    this.window = null;
                    win.onComplete();
                }
                // After dispose no new window is opened, though the previous one has still been
                // completed.
                if (!this.cancelled.get()) {

                    UnicastSubject<Object> newWindow = UnicastSubject.create(this.windowSize, this);
                    this.window = newWindow;

                    // The new window is counted before it is emitted, so its later termination
                    // through run balances this increment.
                    this.windowCount.getAndIncrement();

                    downstream.onNext(newWindow);
                }
            }
        }
    }
}
