/*
 * Value holder that pairs an Android Context with an optional zzim overrides object, with equals,
 * hashCode and toString all based on both fields.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzim;

public final class FlagsContext {
    public final Context context;
    public final zzim hermeticFileOverrides;

    public FlagsContext(Context context, zzim hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object object) {

        if (object == this) {
            return true;
        } else if (object instanceof FlagsContext) {
            FlagsContext flags = (FlagsContext) object;
            zzim hermeticFileOverrides = this.hermeticFileOverrides;
            // The context is dereferenced directly, so it must be non-null here. The overrides may
            // be null, and two null overrides count as equal.
            return this.context.equals(flags.context)
                    && (hermeticFileOverrides == null ? flags.hermeticFileOverrides == null : hermeticFileOverrides.equals(flags.hermeticFileOverrides));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is computed as ((context.hashCode() ^ 1000003) * 1000003) ^ overridesHash, with
        // 0 used for null overrides, so objects that are equal under equals also hash alike.
        return (((this.context.hashCode() ^ 1000003) * 1000003) ^ (this.hermeticFileOverrides == null ? 0 : this.hermeticFileOverrides.hashCode()));
    }

    @Override
    public final String toString() {
        return CommonUtils.concatFiveStrings("FlagsContext{context=", this.context.toString(), ", hermeticFileOverrides=", String.valueOf(this.hermeticFileOverrides), "}");
    }

}
