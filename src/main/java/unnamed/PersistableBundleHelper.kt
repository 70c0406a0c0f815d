/*
 * Static helpers that put boolean values into a PersistableBundle. They are marked DoNotInline so
 * build-time optimization keeps each one as a separate method instead of inlining it into callers.
 */
package unnamed

import android.os.PersistableBundle
import androidx.annotation.DoNotInline

object PersistableBundleHelper {
    @DoNotInline
    @JvmStatic
    fun putBoolean(persistableBundle: PersistableBundle, key: String?, value: Boolean) {
        persistableBundle.putBoolean(key, value)
    }

    @DoNotInline
    @JvmStatic
    fun putBooleanArray(persistableBundle: PersistableBundle, key: String?, value: BooleanArray) {
        persistableBundle.putBooleanArray(key, value)
    }
}
