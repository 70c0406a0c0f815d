/*
 * Registers a LocationListener for location updates as a client API call. When the client runs
 * doExecute, it wraps the stored request, resolves the looper and registers the listener. A
 * LocationResultCallback built around this operation goes along with that registration.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzbn;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesOperation extends LocationApiMethod {
    public final LocationRequest request;
    public final LocationListener listener;
    public final Looper looper;

    public LocationUpdatesOperation(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener, Looper looper2) {
        super(googleApiClient);
        this.request = locationRequest;
        this.listener = locationListener;
        this.looper = looper2;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast requires the client given for this API to be a zzbe. Any other type throws
        // ClassCastException.
        zzbe clientImpl = (zzbe) anyClient;
        LocationResultCallback callback = new LocationResultCallback(this);
        zzbf requestInternal = zzbf.zzc(null, this.request);
        Looper targetLooper = zzbn.zza(this.looper);
        // The listener is placed in a ListenerHolder tagged "LocationListener" and tied to the
        // resolved looper, so updates are delivered through that looper.
        clientImpl.zzC(requestInternal, ListenerHolders.createListenerHolder(this.listener, targetLooper, "LocationListener"), callback);
    }
}
