/*
 * A predicate that keeps a realtime stat only when its type is absent from the excluded set.
 */
package unnamed

import com.sendbird.android.auth.stat.RealtimeStat

class RealtimeStatFilter(private val types: Set<Any?>) :
    Function1<RealtimeStat, Boolean> {
    override fun invoke(stat: RealtimeStat): Boolean {
        return !types.contains(stat.type)
    }
}
