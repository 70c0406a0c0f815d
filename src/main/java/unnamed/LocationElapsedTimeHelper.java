/*
 * Reads a Location's elapsed-realtime timestamp in nanoseconds; @DoNotInline keeps the call in
 * this separate method.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.DoNotInline;

public abstract class LocationElapsedTimeHelper {
   @DoNotInline
   public static long getElapsedNanos(Location location) {
      return location.getElapsedRealtimeNanos();
   }
}
