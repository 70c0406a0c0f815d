/*
 * Task on the measurement base class a that, in zza, calls getGmpAppId on client.g with callback,
 * and in zzb passes null to callback.zze.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

public final class GmpAppIdTask extends com.google.android.gms.internal.measurement.a {
   public final zzef client;
   public final zzbz callback;

   public GmpAppIdTask(zzef zzef, zzbz zzb) {
      super(zzef, true);
      this.client = zzef;
      this.callback = zzb;
   }

   public final void zza() throws RemoteException {
      // checkNotNull throws NullPointerException before the call when client.g is null.
      Preconditions.checkNotNull(this.client.g).getGmpAppId(this.callback);
   }

   public final void zzb() {
      this.callback.zze(null);
   }
}
