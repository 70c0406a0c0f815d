/*
 * A Runnable that walks the service's binder-keyed client map and calls the service's notify
 * method once per entry with the stored parent id and options.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.Set;

public final class NotifyChildrenChangedTask implements Runnable {
    public final String parentId;
    public final Bundle options;
    public final androidx.media.i service;

    public NotifyChildrenChangedTask(androidx.media.i impl, String str, Bundle bundle) {
        this.service = impl;
        this.parentId = str;
        this.options = bundle;
    }

    // Notifies every connected client about the changed children.
    @Override
    public void run() {
        androidx.media.i impl = this.service;
        // Looks each entry up again by its key. The casts require IBinder keys and values of the
        // type that a expects.
        for (IBinder iBinder : (Set<IBinder>) impl.d.b.keySet()) {
            // Every client receives the same parentId string and the same Bundle instance.
            impl.a((androidx.media.e) impl.d.b.get(iBinder), this.parentId, this.options);
        }
    }
}
