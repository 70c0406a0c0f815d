/*
 * Forwards measurement events to a remote proxy. A RemoteException from the proxy is caught and
 * logged through the service's measurement instance, so it never reaches the caller of onEvent.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzhg;

public final class AppMeasurementEventListener implements zzhg {
    public final zzci eventProxy;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementEventListener(AppMeasurementDynamiteService appMeasurementDynamiteService, zzci proxy) {
        this.service = appMeasurementDynamiteService;
        this.eventProxy = proxy;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        try {
            // Passes all four arguments through unchanged. The proxy call can throw
            // RemoteException, which the catch below handles.
            this.eventProxy.zze(str, str2, bundle, j);
        } catch (RemoteException e) {
            zzgd measurementInstance = this.service.a;
            // If the service has no measurement instance, the failure is dropped without being
            // logged.
            if (measurementInstance != null) {
                measurementInstance.zzaA().zzk().zzb("Event listener threw exception", e);
            }
        }
    }
}
