/*
 * Captures the origin, name, params, two flags and an optional timestamp when built, then in zza
 * forwards them all to logEvent on client.g. The base class is built with the same client and
 * true.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class LogEventTask extends com.google.android.gms.internal.measurement.a {
   public final Long timestamp;
   public final String origin;
   public final String name;
   public final Bundle params;
   public final boolean isAuthenticated;
   public final boolean isInternal;
   public final zzef client;

   public LogEventTask(zzef zzef, Long timestamp, String origin, String name, Bundle params, boolean isAuthenticated, boolean isInternal) {
      super(zzef, true);
      this.client = zzef;
      this.timestamp = timestamp;
      this.origin = origin;
      this.name = name;
      this.params = params;
      this.isAuthenticated = isAuthenticated;
      this.isInternal = isInternal;
   }

   public final void zza() throws RemoteException {
      Long timestamp = this.timestamp;
      // Falls back to the task's own timestamp when none was given
      long l = timestamp == null ? a : timestamp;
      // checkNotNull throws NullPointerException when client.g is null, so nothing is logged in
      // that case.
      Preconditions.checkNotNull(this.client.g).logEvent(this.origin, this.name, this.params, this.isAuthenticated, this.isInternal, l);
   }
}
