/*
 * Emits an Iterator's elements to a Reactive Streams subscriber, either without limit (fastPath)
 * or bounded by a request amount (slowPath). The iterator and the disposed flag are inherited from
 * AbstractIteratorSubscription. This object's own counter, read with get() and lowered with
 * addAndGet, holds the outstanding requests. Each pass calls next() before hasNext(), so a path
 * must only be entered while the iterator has an element left; the loop repeats only after
 * hasNext() returned true. A failing iterator or a null element ends the stream with onError.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;

import java.util.Iterator;

import org.reactivestreams.Subscriber;

public final class IteratorSubscription extends AbstractIteratorSubscription {
    public final Subscriber downstream;

    // 0 emits through a ConditionalSubscriber, anything else through a plain Subscriber
    public final int mode;

    public IteratorSubscription(Subscriber actual, Iterator it, int mode) {
        this.mode = mode;
        this.iterator = it;
        this.downstream = actual;
    }

    /**
     * Ignores request counts: it pushes elements until the iterator ends, the subscription is
     * disposed, or an error occurs.
     */
    @Override
    public final void fastPath() {
        // Mode 0 takes the ConditionalSubscriber branch; each branch copies the iterator and the
        // subscriber into locals for its loop.
        switch (this.mode) {
            case 0:
                Iterator it = this.iterator;
                ConditionalSubscriber s = (ConditionalSubscriber) this.downstream;
                // disposed is checked again after next() and after each emission, so a cancel
                // during those calls stops the loop before the next step.
                while (!this.disposed) {
                    Object obj;
                    try {
                        // Exceptions from next() go to onError, except fatal ones, which
                        // throwIfFatal rethrows.
                        obj = it.next();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        s.onError(ex);
                        return;
                    }
                    if (this.disposed) {
                        return;
                    }
                    if (obj == null) {
                        // A null element ends the stream, since Reactive Streams forbids null
                        // signals.
                        s.onError(new NullPointerException("Iterator.next() returned a null value"));
                        return;
                    }
                    // The result of tryOnNext is not used here, because this path keeps no request
                    // accounting.
                    s.tryOnNext(obj);
                    if (this.disposed) {
                        return;
                    }
                    boolean hasNext;
                    try {
                        hasNext = it.hasNext();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        s.onError(ex);
                        return;
                    }
                    // Completion is signalled only if nothing disposed the subscription during
                    // hasNext().
                    if (!hasNext) {
                        if (!this.disposed) {
                            s.onComplete();
                        }
                        return;
                    }
                }
                return;
            default:
                Iterator it2 = this.iterator;
                Subscriber s2 = this.downstream;
                while (!this.disposed) {
                    Object obj2;
                    try {
                        obj2 = it2.next();
                    } catch (Throwable ex2) {
                        Exceptions.throwIfFatal(ex2);
                        s2.onError(ex2);
                        return;
                    }
                    if (this.disposed) {
                        return;
                    }
                    if (obj2 == null) {
                        s2.onError(new NullPointerException("Iterator.next() returned a null value"));
                        return;
                    }
                    s2.onNext(obj2);
                    if (this.disposed) {
                        return;
                    }
                    boolean hasNext2;
                    try {
                        hasNext2 = it2.hasNext();
                    } catch (Throwable ex2) {
                        Exceptions.throwIfFatal(ex2);
                        s2.onError(ex2);
                        return;
                    }
                    if (!hasNext2) {
                        if (!this.disposed) {
                            s2.onComplete();
                        }
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Emits at most e elements and then checks the counter again: if more was requested in the
     * meantime it keeps going, and otherwise it subtracts what it emitted and returns once the
     * remainder is zero.
     */
    @Override
    public final void slowPath(long e) {
        switch (this.mode) {
            case 0:
                Iterator it = this.iterator;
                ConditionalSubscriber s = (ConditionalSubscriber) this.downstream;
                // emitted counts the elements delivered since the counter was last checked.
                long emitted = 0;
                while (true) {
                    // Trace: with e = 2, two emissions bring emitted to 2. If get() still returns
                    // 2, addAndGet(-2) leaves 0 and the method returns; if request(3) arrived in
                    // the meantime, get() returns 5, so e becomes 5 and three more elements go
                    // out.
                    if (emitted == e) {
                        e = get();
                        if (emitted == e) {
                            // Subtracting instead of setting the counter to zero keeps any request
                            // that arrives between get() and this call; a nonzero result starts a
                            // new round.
                            long e2 = addAndGet(-emitted);
                            if (e2 != 0) {
                                e = e2;
                                emitted = 0;
                            } else {
                                return;
                            }
                        } else {
                            // More demand arrived while emitting, so the loop goes on with the
                            // larger e instead of subtracting.
                            continue;
                        }
                    } else if (this.disposed) {
                        return;
                    } else {
                        Object obj;
                        try {
                            obj = it.next();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            s.onError(ex);
                            return;
                        }
                        if (this.disposed) {
                            return;
                        }
                        if (obj == null) {
                            s.onError(new NullPointerException("Iterator.next() returned a null value"));
                            return;
                        }
                        // Only elements the ConditionalSubscriber accepts count against the
                        // request, so a rejected element does not use up demand.
                        boolean b = s.tryOnNext(obj);
                        if (this.disposed) {
                            return;
                        }
                        boolean hasNext;
                        try {
                            hasNext = it.hasNext();
                        } catch (Throwable e3) {
                            Exceptions.throwIfFatal(e3);
                            s.onError(e3);
                            return;
                        }
                        // An exhausted iterator completes the stream without touching the counter.
                        if (!hasNext) {
                            if (this.disposed) {
                                return;
                            }
                            s.onComplete();
                            return;
                        } else if (b) {
                            emitted++;
                        }
                    }
                }
            // Same accounting as case 0, except that every onNext counts as one emitted element.
            default:
                Iterator it2 = this.iterator;
                Subscriber s2 = this.downstream;
                long emitted2 = 0;
                while (true) {
                    if (emitted2 == e) {
                        e = get();
                        if (emitted2 == e) {
                            long e4 = addAndGet(-emitted2);
                            if (e4 != 0) {
                                e = e4;
                                emitted2 = 0;
                            } else {
                                return;
                            }
                        } else {
                            continue;
                        }
                    } else if (this.disposed) {
                        return;
                    } else {
                        Object obj2;
                        try {
                            obj2 = it2.next();
                        } catch (Throwable ex2) {
                            Exceptions.throwIfFatal(ex2);
                            s2.onError(ex2);
                            return;
                        }
                        if (this.disposed) {
                            return;
                        }
                        if (obj2 == null) {
                            s2.onError(new NullPointerException("Iterator.next() returned a null value"));
                            return;
                        }
                        s2.onNext(obj2);
                        if (this.disposed) {
                            return;
                        }
                        boolean hasNext2;
                        try {
                            hasNext2 = it2.hasNext();
                        } catch (Throwable e5) {
                            Exceptions.throwIfFatal(e5);
                            s2.onError(e5);
                            return;
                        }
                        if (!hasNext2) {
                            if (this.disposed) {
                                return;
                            }
                            s2.onComplete();
                            return;
                        }
                        emitted2++;
                    }
                }
        }
    }
}
