/*
 * Static wrappers around two LocationManager calls, each kept in its own method by the DoNotInline
 * annotation: one asks for location updates for a provider and one checks whether a provider
 * exists.
 */
package unnamed;

import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import java.util.concurrent.Executor;

public abstract class LocationHelper2 {

    /**
     * The caller must hold coarse or fine location permission; the manager throws a
     * SecurityException if neither is granted.
     */
    @DoNotInline
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public static void requestUpdates(
            LocationManager locationManager,
            @NonNull String provider,
            @NonNull LocationRequest locationRequest,
            @NonNull Executor executor,
            @NonNull LocationListener listener) {
        // Updates use the given LocationRequest settings and are delivered to the listener on the
        // given executor.
        locationManager.requestLocationUpdates(provider, locationRequest, executor, listener);
    }

    @DoNotInline
    public static boolean hasProvider(
            LocationManager locationManager, @NonNull String provider) {
        return locationManager.hasProvider(provider);
    }
}
