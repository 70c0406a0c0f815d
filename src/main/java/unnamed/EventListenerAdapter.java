/*
 * Adapts a zzhg event listener to the zzch form, forwarding each event call unchanged and
 * reporting the delegate's identity hash as its id, so two adapters wrapping one delegate report
 * the same id.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzch;
import com.google.android.gms.measurement.internal.zzhg;

public final class EventListenerAdapter extends zzch {
    public final zzhg delegate;

    public EventListenerAdapter(zzhg delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zzd() {
        return System.identityHashCode(delegate);
    }

    @Override
    public final void zze(String origin, String name, Bundle bundle, long timestamp) {
        this.delegate.onEvent(origin, name, bundle, timestamp);
    }
}
