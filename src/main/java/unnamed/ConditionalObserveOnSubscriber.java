/*
 * Drains upstream items to a ConditionalSubscriber, whose tryOnNext may refuse an item without
 * using up a downstream request, disposing the inherited worker when the stream ends. onSubscribe
 * picks the mode: a synchronously fused source is pulled directly, while an asynchronously fused
 * source or a plain SpscArrayQueue is fed by upstream in batches of prefetch. The drain methods
 * share the queue, produced and emittedCount with poll. They use the inherited integer counter as
 * a work-in-progress count, so signals arriving during a drain cause another pass instead of being
 * lost.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.annotations.Nullable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

public final class ConditionalObserveOnSubscriber extends BaseObserveOnSubscriber {
    public final ConditionalSubscriber downstream;
    /**
     * Items taken since the last replenishing request; shared by drainNormal and poll and reset to
     * 0 whenever it reaches limit.
     */
    public long emittedCount;

    public ConditionalObserveOnSubscriber(ConditionalSubscriber downstream, Scheduler.Worker worker, boolean delayError, int prefetch) {
        super(worker, delayError, prefetch);
        this.downstream = downstream;
    }

    @Override
    public final void drainNormal() {
        ConditionalSubscriber downstream = this.downstream;
        SimpleQueue queue = this.queue;
        long produced = this.produced;
        long emitted = this.emittedCount;
        int missed = 1;
        while (true) {
            long requested = this.requested.get();
            while (produced != requested) {
                boolean done = this.done;
                Object normal;
                try {
                    normal = queue.poll();
                } catch (Throwable ex) {
                    // A failing poll ends the stream: mark it cancelled, stop upstream, drop
                    // queued items, report the error and release the worker.
                    Exceptions.throwIfFatal(ex);
                    this.cancelled = true;
                    this.upstream.cancel();
                    queue.clear();
                    downstream.onError(ex);
                    this.worker.dispose();
                    return;
                }
                boolean empty = normal == null;
                // checkTerminated is consulted before the empty break, so a finished upstream is
                // seen even when nothing is queued.
                if (checkTerminated(downstream, done, empty)) {
                    return;
                }
                if (empty) {
                    break;
                }
                // Only items accepted by tryOnNext raise produced, so refused items don't count
                // against the requested amount.
                if (downstream.tryOnNext(normal)) {
                    produced++;
                }
                // Every polled item counts toward replenishing, whether accepted or not; with
                // limit 3 the third item triggers request(3) and the count starts over.
                emitted++;
                if (emitted == this.limit) {
                    this.upstream.request(emitted);
                    emitted = 0;
                }
            }
            // With the requests used up, termination is still checked, so completion or an error
            // can go out without waiting for a new request.
            if (produced == requested) {
                if (checkTerminated(downstream, this.done, queue.isEmpty())) {
                    return;
                }
            }
            // If more work was signalled during this pass, loop again with the new count;
            // otherwise save the locals and subtract what was handled, leaving when the count
            // reaches 0.
            int current = get();
            if (missed != current) {
                missed = current;
            } else {
                this.produced = produced;
                this.emittedCount = emitted;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final void drainFused() {
        int missed = 1;
        while (!this.cancelled) {
            // done is read before the announcement, so items queued before termination are pulled
            // before the terminal signal.
            boolean done = this.done;
            // In fused output mode downstream pulls items through poll, so onNext(null) only
            // announces that data may be available.
            this.downstream.onNext(null);
            if (done) {
                this.cancelled = true;
                Throwable error = this.error;
                if (error != null) {
                    this.downstream.onError(error);
                } else {
                    this.downstream.onComplete();
                }
                this.worker.dispose();
                return;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void drainFusedConditional() {
        ConditionalSubscriber downstream = this.downstream;
        SimpleQueue queue = this.queue;
        long produced = this.produced;
        int missed = 1;
        while (true) {
            long requested = this.requested.get();
            while (produced != requested) {
                Object normal;
                try {
                    normal = queue.poll();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.cancelled = true;
                    this.upstream.cancel();
                    downstream.onError(ex);
                    this.worker.dispose();
                    return;
                }
                if (this.cancelled) {
                    return;
                }
                if (normal == null) {
                    this.cancelled = true;
                    downstream.onComplete();
                    this.worker.dispose();
                    return;
                } else if (downstream.tryOnNext(normal)) {
                    produced++;
                }
            }
            if (this.cancelled) {
                return;
            }
            if (queue.isEmpty()) {
                this.cancelled = true;
                downstream.onComplete();
                this.worker.dispose();
                return;
            }
            int current = get();
            if (missed != current) {
                missed = current;
            } else {
                this.produced = produced;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof QueueSubscription) {
                QueueSubscription queueSubscription = (QueueSubscription) subscription;
                // 7 asks for synchronous or asynchronous fusion with the boundary flag; a reply of
                // 1 means synchronous and 2 asynchronous.
                int requestFusion = queueSubscription.requestFusion(7);
                if (requestFusion == 1) {
                    this.sourceMode = 1;
                    this.queue = queueSubscription;
                    // A synchronous source already holds all its items, so done is set at once and
                    // nothing is requested.
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    return;
                } else if (requestFusion == 2) {
                    this.sourceMode = 2;
                    this.queue = queueSubscription;
                    this.downstream.onSubscribe(this);
                    subscription.request(this.prefetch);
                    return;
                }
            }
            this.queue = new SpscArrayQueue(this.prefetch);
            this.downstream.onSubscribe(this);
            subscription.request(this.prefetch);
        }
    }

    @Override // io.reactivex.internal.fuseable.SimpleQueue
    @Nullable
    public Object poll() throws Exception {
        Object poll = this.queue.poll();
        // Replenishes upstream for a fused downstream the same way drainNormal does; in
        // synchronous mode nothing is requested.
        if (!(poll == null || this.sourceMode == 1)) {
            long nextCount = this.emittedCount + 1;
            if (nextCount == this.limit) {
                this.emittedCount = 0;
                this.upstream.request(nextCount);
            } else {
                this.emittedCount = nextCount;
            }
        }
        return poll;
    }
}
