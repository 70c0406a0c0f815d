/*
 * Predicate that keeps only realtime stats whose type is absent from ownedTypes.
 */
package unnamed

import com.sendbird.android.auth.stat.RealtimeStat

class RealtimeStatTypeFilter(val ownedTypes : Set<Any?>) : (RealtimeStat) -> Boolean {
    override fun invoke(it: RealtimeStat): Boolean = !ownedTypes.contains(it.type)
}
