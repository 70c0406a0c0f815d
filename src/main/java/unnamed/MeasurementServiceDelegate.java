/*
 * Implements the measurement API by forwarding every call to one wrapped zzil instance and keeps
 * no state of its own. Most methods pass their arguments and results straight through. The typed
 * getters zzc, zzd, zze, zzf and zzl each call the delegate's zzg with a fixed integer and cast
 * the Object it returns to Boolean, Double, Integer, Long or String.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceDelegate extends MeasurementApiBase {
    public final zzil delegate;

    public MeasurementServiceDelegate(zzil zzil) {
        // A null delegate is rejected here with NullPointerException, so the forwarding calls
        // below can use the field without checks.
        Preconditions.checkNotNull(zzil);
        this.delegate = zzil;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final Boolean zzc() {
        // The cast throws ClassCastException if zzg(4) returns a value that is not a Boolean; a
        // null result passes through as null. The other typed getters behave the same way for
        // their own types.
        return (Boolean) this.delegate.zzg(4);
    }

    @Override
    public final Double zzd() {
        return (Double) this.delegate.zzg(2);
    }

    @Override
    public final Integer zze() {
        return (Integer) this.delegate.zzg(3);
    }

    @Override
    public final Long zzf() {
        return (Long) this.delegate.zzg(1);
    }

    @Override
    public final Object zzg(int n) {
        // This is untyped access to the same zzg lookup that the typed getters cast.
        return this.delegate.zzg(n);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzj();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzk();
    }

    @Override
    public final String zzl() {
        return (String) this.delegate.zzg(0);
    }

    @Override
    public final List zzm(String string, String string2) {
        return this.delegate.zzm(string, string2);
    }

    @Override
    public final Map zzn(boolean bl) {
        // Same as zzo with both string arguments null, so only the flag is passed on.
        return this.delegate.zzo(null, null, bl);
    }

    @Override
    public final Map zzo(String string, String string2, boolean bl) {
        return this.delegate.zzo(string, string2, bl);
    }

    @Override
    public final void zzp(String string) {
        this.delegate.zzp(string);
    }

    @Override
    public final void zzq(String string, String string2, Bundle bundle) {
        this.delegate.zzq(string, string2, bundle);
    }

    @Override
    public final void zzr(String string) {
        this.delegate.zzr(string);
    }

    @Override
    public final void zzs(String string, String string2, Bundle bundle) {
        this.delegate.zzs(string, string2, bundle);
    }

    @Override
    public final void zzt(String string, String string2, Bundle bundle, long l) {
        this.delegate.zzt(string, string2, bundle, l);
    }

    @Override
    public final void zzu(zzhg zzhg) {
        this.delegate.zzu(zzhg);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzv(bundle);
    }

    @Override
    public final void zzw(zzhf zzhf2) {
        this.delegate.zzw(zzhf2);
    }

    @Override
    public final void zzx(zzhg zzhg) {
        this.delegate.zzx(zzhg);
    }
}
