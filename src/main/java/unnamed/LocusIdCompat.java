/*
 * Static helpers that create an android.content.LocusId and read its id string.
 */
package unnamed;

import android.content.LocusId;

public abstract class LocusIdCompat {

    public static LocusId create(String id) {
        return new LocusId(id);
    }

    public static String getIdString(final LocusId locusId) {
        return locusId.getId();
    }
}
