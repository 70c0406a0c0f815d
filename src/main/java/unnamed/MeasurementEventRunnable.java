/*
 * A deferred task that hands a stored `zzac` event to the `zzlh` object held in `zzgv.a`. It first
 * calls `service.a.a()`, then branches on whether `event.zzc.zza()` is null to pick between `j`
 * and `m`.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zzlh;
import com.google.android.gms.measurement.internal.zzq;

public final class MeasurementEventRunnable implements Runnable {
  public final zzgv service;
  public final zzac event;

  public MeasurementEventRunnable(zzgv service, zzac event) {
    this.service = service;
    this.event = event;
  }

  @Override
  public final void run() {
    zzgv service = this.service;
    service.a.a();
    // Both branches look up a record with `u` and skip the hand-off when `u` returns null. They
    // differ only in calling `j` versus `m`.
    if (this.event.zzc.zza() == null) {
      zzlh measurement = service.a;
      // `getClass()` throws `NullPointerException` here if `service.a` is null.
      measurement.getClass();
      // `Preconditions.checkNotNull` throws `NullPointerException` if `event.zza` is null, before
      // `u` is called.
      zzq record = measurement.u(Preconditions.checkNotNull(this.event.zza));
      if (record != null) {
        zzac event = this.event;
        measurement.j(event, record);
      }
    } else {
      zzlh measurement = service.a;
      measurement.getClass();
      zzq record = measurement.u(Preconditions.checkNotNull(this.event.zza));
      if (record != null) {
        zzac t = this.event;
        measurement.m(t, record);
      }
    }
  }
}
