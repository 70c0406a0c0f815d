/*
 * Runnable that unregisters a Glide manager's receiver at most once, using the manager's flag e as
 * the guard.
 */
package unnamed;

public final class ReceiverUnregisterTask implements Runnable {
    public final com.bumptech.glide.manager.h manager;

    public ReceiverUnregisterTask(com.bumptech.glide.manager.h manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!this.manager.e) {
            return;
        }
        // The flag is cleared before unregistering, so a second run returns early instead of
        // unregistering again.
        this.manager.e = false;
        com.bumptech.glide.manager.h management = this.manager;
        management.a.unregisterReceiver(management.f);
    }
}
