// Stand-in for the fused location client (zzbp of play-services-location 21.0.1, the object that
// LocationServices.getFusedLocationProviderClient gives), which asks the Play services app's location service over its
// binder: as zzau does for the GoogleApiClient path, it answers the last location from the device's own
// LocationManager. Calls the app does not make here fail with a status.
package com.google.android.gms.internal.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Only the last location is answered here, from the device's LocationManager; no request reaches
 * Play services.
 */
public final class zzbp extends GoogleApi<Api.ApiOptions.NoOptions> implements FusedLocationProviderClient {

    static final Api.ClientKey zza = new Api.ClientKey();
    public static final Api zzb = new Api("LocationServices.API", new zzbm(), zza);

    public zzbp(Activity activity) {
        super(activity, zzb, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public zzbp(Context context) {
        super(context, zzb, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /** The newest last known fix of the device's enabled providers (null when there is none), as zzau answers it. */
    @Override
    public Task<Location> getLastLocation() {
        return Tasks.forResult(zzau.newest((LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE)));
    }

    @Override
    public Task<Location> getLastLocation(LastLocationRequest request) {
        // The request's limits, such as its maximum age, are ignored here; the library applies
        // them to the fix it returns.
        return getLastLocation();
    }

    @Override public Task<Void> flushLocations() { return notServed(); }
    @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return notServed(); }
    @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return notServed(); }
    @Override public Task<LocationAvailability> getLocationAvailability() { return notServed(); }
    @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { return notServed(); }
    @Override public Task<Void> removeLocationUpdates(LocationCallback callback) { return notServed(); }
    @Override public Task<Void> removeLocationUpdates(LocationListener listener) { return notServed(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) { return notServed(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) { return notServed(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) { return notServed(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) { return notServed(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) { return notServed(); }
    @Override public Task<Void> setMockLocation(Location location) { return notServed(); }
    @Override public Task<Void> setMockMode(boolean isMockMode) { return notServed(); }

    /**
     * Each call routed here fails its task with API_NOT_CONNECTED, where the library's client
     * would carry out the request.
     */
    private static <T> Task<T> notServed() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
