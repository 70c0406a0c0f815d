/*
 * Keeps a queue of expiring disposables and, when given a time unit, runs itself on a one-thread
 * scheduled executor at a fixed delay to evict entries whose expiration time has passed. Eviction
 * takes an entry out of the queue and then out of the composite, which disposes it. dispose()
 * tears down the composite, then the periodic task, then the executor.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.schedulers.IoScheduler;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiryCleaner
        implements Runnable {

    public final ConcurrentLinkedQueue<ExpiringDisposable> entries;
    public final CompositeDisposable disposables;
    public final ScheduledExecutorService executor;
    public final ScheduledFuture future;
    /**
     * Serves as both the initial delay and the delay between eviction passes; for example, 60
     * SECONDS gives 60,000,000,000, and a null unit gives zero.
     */
    public final long periodNanos;
    public final ThreadFactory threadFactory;

    public ExpiryCleaner(long timeout, TimeUnit unit, ThreadFactory threadFact) {
        boolean flag = false;
        long nanos;
        ScheduledExecutorService scheduledexecutorservice;
        ScheduledFuture scheduledfuture;
        if (unit != null)
            nanos = unit.toNanos(timeout);
        else
            nanos = 0L;
        periodNanos = nanos;
        entries = new ConcurrentLinkedQueue();
        disposables = new CompositeDisposable();
        threadFactory = threadFact;
        if (unit != null) {
            flag = true;
        }
        scheduledexecutorservice = ((ScheduledExecutorService) (null));
        scheduledfuture = ((ScheduledFuture) (null));
        // With a null unit no executor or task is created, so executor and future stay null and
        // run() is never scheduled. A non-null unit with a timeout of zero or less makes
        // scheduleWithFixedDelay throw IllegalArgumentException.
        if (flag) {
            // The pool gets its threads from IoScheduler.e; the threadFact argument is only stored
            // in threadFactory.
            scheduledexecutorservice = Executors.newScheduledThreadPool(1, IoScheduler.e);
            scheduledfuture = scheduledexecutorservice.scheduleWithFixedDelay(this, periodNanos, periodNanos, TimeUnit.NANOSECONDS);
        }
        executor = scheduledexecutorservice;
        future = scheduledfuture;
    }

    public final void dispose() {
        disposables.dispose();

        Future future1 = future;
        // The null checks cover the case where no unit was given and nothing was scheduled.
        // cancel(true) interrupts an eviction pass that is in progress.
        if (future1 != null) {
            future1.cancel(true);
        }

        ExecutorService executorservice = executor;
        if (executorservice != null) {
            executorservice.shutdownNow();
        }
    }

    // Evicts entries whose expiration time has passed, stopping at the first one that has not.
    @Override
    public final void run() {
        Object obj = entries;
        // Returns early so the clock is not read when there is nothing to evict.
        if (((Queue)(obj)).isEmpty()) {
            return;
        }
        long l = System.nanoTime();
        for (Iterator iterator = ((Queue) (obj)).iterator(); iterator.hasNext();) //noinspection unchecked
        {
            ExpiringDisposable worker = (ExpiringDisposable)iterator.next();
            // Stopping here leaves any later expired entries for a later pass, so one pass clears
            // everything that is due only when the queue is ordered by expiration time.
            if (worker.getExpirationTime() > l) {
                break;
            }
            // Only the caller whose remove succeeds touches the composite, so an entry taken
            // concurrently elsewhere is not removed and disposed twice.
            if (((Queue) (obj)).remove(worker)) {
                disposables.remove(worker);
            }
        }
    }
}
