/*
 * A Runnable that hands a stored Boolean, which may be null, to f on the measurement object, with
 * true as the second argument.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzik;

public final class MeasurementFlagRunnable implements Runnable {
    public final zzik measurement;
    public final Boolean flag;

    public MeasurementFlagRunnable(zzik measurement, Boolean flag) {
        this.measurement = measurement;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Boolean flag = this.flag;
        this.measurement.f(flag, true);
    }
}
