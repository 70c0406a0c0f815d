// Stand-in for the fused location API of the GoogleApiClient (zzau of play-services-location 21.0.1, the object behind
// LocationServices.FusedLocationApi), which asks the Play services app's location service over its binder: a host
// without Play services (Robolectric) has none, so this one answers from the device's own LocationManager (its last
// known fix and its updates), as that service would from the device's providers. Calls the app does not make answer
// with a failed status.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Listener updates are bridged from LocationManager through the listeners map, which pairs each
 * fused listener with the platform listener that removeLocationUpdates unregisters.
 */
public final class zzau implements FusedLocationProviderApi {

    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix of the device's enabled providers, or null. */
    @Override
    public Location getLastLocation(GoogleApiClient client) {
        return newest(locationManager(client));
    }

    static Location newest(LocationManager manager) {
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        // Updates go to the main looper here whatever the calling thread; the library delivers
        // them on the calling thread, which must be a looper thread.
        return requestLocationUpdates(client, request, listener, Looper.getMainLooper());
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener, Looper looper) {
        android.location.LocationListener deviceListener = new android.location.LocationListener() {
            @Override public void onLocationChanged(Location location) { listener.onLocationChanged(location); }
            @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
            @Override public void onProviderEnabled(String provider) { }
            @Override public void onProviderDisabled(String provider) { }
        };
        listeners.put(listener, deviceListener);
        LocationManager manager = locationManager(client);
        for (String provider : manager.getProviders(true)) {
            // Only the request's interval is used, with no minimum distance, on each provider that
            // is enabled at this call; the library also weighs the request's priority.
            manager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, deviceListener, looper);
        }
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener deviceListener = listeners.remove(listener);
        if (deviceListener != null) locationManager(client).removeUpdates(deviceListener);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationCallback callback, Looper looper) {
        return notServed();
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent intent) {
        return notServed();
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, PendingIntent intent) {
        return notServed();
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationCallback callback) {
        return notServed();
    }

    @Override
    public PendingResult<Status> flushLocations(GoogleApiClient client) {
        return notServed();
    }

    @Override
    public PendingResult<Status> setMockMode(GoogleApiClient client, boolean isMockMode) {
        return notServed();
    }

    @Override
    public PendingResult<Status> setMockLocation(GoogleApiClient client, Location mockLocation) {
        return notServed();
    }

    @Override
    public LocationAvailability getLocationAvailability(GoogleApiClient client) {
        return null;
    }

    private static PendingResult<Status> notServed() {
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }
}
