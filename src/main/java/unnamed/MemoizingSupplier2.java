/*
 * Memoizing supplier that calls its delegate once and caches the result: the volatile delegate
 * field doubles as the done flag and is swapped for UNSET after the first success.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzdj;
import com.google.android.gms.internal.auth.zzdl;

public final class MemoizingSupplier2 implements zzdj {
    public static final zzdl UNSET = zzdl.zza;
    /**
     * Because value is written before this volatile write, a reader that sees UNSET also sees the
     * cached value.
     */
    public volatile zzdj delegate;
    public Object value;
    @Override
    public final String toString() {
        Object object = this.delegate;
        if (object == UNSET) {
            // After the first call the string shows the cached value instead of the delegate.
            object = InstallationResponse.make("<supplier that returned ", String.valueOf(this.value), ">");
        }
        return InstallationResponse.make("Suppliers.memoize(", String.valueOf(object), ")");
    }
    @Override
    public final Object zza() {
        zzdj current = this.delegate;
        zzdl unset = UNSET;
        if (current != unset) {
            // Double-checked locking: only the first caller inside the lock computes the value. If
            // the delegate throws, the field stays unchanged and the next call tries again.
            synchronized (this) {
                if (this.delegate != unset) {
                    current = this.delegate;
                    Object object = current.zza();
                    this.value = object;
                    this.delegate = unset;
                    return object;
                }
            }
        }
        return this.value;
    }
}
