/*
 * Runnable that holds a g0 instance and calls its c() method each time it runs.
 */
package unnamed;

public final class DeferredCommitRunnable implements Runnable {
    public final androidx.fragment.app.g0 manager;

    public DeferredCommitRunnable(androidx.fragment.app.g0 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.c();
    }
}
