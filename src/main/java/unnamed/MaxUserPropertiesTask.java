/*
 * Task on the measurement base class that in zza calls getMaxUserProperties on client.g with str
 * and callback, and in zzb passes null to callback.zze.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

public final class MaxUserPropertiesTask extends com.google.android.gms.internal.measurement.a {
   public final zzef client;
   public final String str;
   public final zzbz callback;

   public MaxUserPropertiesTask(zzef zzef, String s, zzbz zzb) {
      super(zzef, true);
      this.client = zzef;
      this.str = s;
      this.callback = zzb;
   }

   public final void zza() throws RemoteException {
      // checkNotNull throws NullPointerException before the call when client.g is null.
      Preconditions.checkNotNull(this.client.g).getMaxUserProperties(this.str, this.callback);
   }

   public final void zzb() {
      this.callback.zze(null);
   }
}
