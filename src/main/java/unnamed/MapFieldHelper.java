/*
 * Handles map field objects by casting them to zzke and delegating to its methods; asMap and
 * asMapView both return the same cast object.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzkc;
import com.google.android.gms.internal.vision.zzke;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldHelper {
    public final Map<?, ?> asMap(Object obj) {
        return (zzke) obj;
    }

    public final MapEntryMetadata getMetadata(Object obj) {
        zzkc entryType = (zzkc) obj;
        throw new NoSuchMethodError();
    }

    public final Map<?, ?> asMapView(Object obj) {
        return (zzke) obj;
    }

    public final boolean isImmutable(Object obj) {
        return !((zzke) obj).zzd();
    }

    /**
     * Returns the same object after calling zzc(), so the caller's reference stays valid.
     */
    public final Object makeImmutable(Object obj) {
        ((zzke) obj).zzc();
        return obj;
    }

    public final Object newEmptyMap(Object obj) {
        return zzke.zza().zzb();
    }

    public final Object mergeMaps(Object obj, Object obj2) {
        zzke target = (zzke) obj;
        zzke other = (zzke) obj2;
        // An empty other leaves target as it is and returns it without calling zzb() or zza().
        // Otherwise, when target.zzd() is false, the merge goes into the object returned by
        // target.zzb(), and that object is returned in place of the argument, so callers must use
        // the return value.
        if (!other.isEmpty()) {
            if (!target.zzd()) {
                target = target.zzb();
            }
            target.zza(other);
        }
        return target;
    }

    public final int getSerializedSize(int i, Object obj, Object obj2) {
        zzke map = (zzke) obj;
        zzkc entryType = (zzkc) obj2;
        if (map.isEmpty()) {
            return 0;
        }
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return 0;
        }
        Map.Entry entry = (Map.Entry) it.next();
        entry.getKey();
        entry.getValue();
        throw new NoSuchMethodError();
    }
}
