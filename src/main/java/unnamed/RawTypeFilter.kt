/*
 * Predicate that matches only raw types; the companion keeps one shared instance for reuse.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

class RawTypeFilter : Function1<UnwrappedType, Boolean> {
    override fun invoke(it: UnwrappedType): Boolean {
        return it is RawType
    }

    companion object {
        val RAW_TYPE_FILTER = RawTypeFilter()
    }
}
