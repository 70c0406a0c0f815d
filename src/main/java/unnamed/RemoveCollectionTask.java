/*
 * Runnable that closes one buffer of a timed buffer operator: it drops the collection from the
 * emitter's open buffers, then emits it downstream.
 */
package unnamed;

import java.util.Collection;

public final class RemoveCollectionTask implements Runnable {
    public final Collection collection;
    public final TimedBufferObserver emitter;

    public RemoveCollectionTask(TimedBufferObserver emitter, Collection collection) {
        this.emitter = emitter;
        this.collection = collection;
    }

    @Override
    public void run() {
        // Locking on the emitter guards the shared buffers list during removal.
        synchronized (this.emitter) {
            this.emitter.buffers.remove(this.collection);
        }
        TimedBufferObserver emitter = this.emitter;
        emitter.fastPathOrderedEmit(this.collection, false, emitter.worker);
    }
}
