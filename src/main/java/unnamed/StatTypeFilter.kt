package unnamed

import com.sendbird.android.auth.stat.DefaultStat

/**
 * The filter that filters out the stats with the given types.
 */
class StatTypeFilter(
    val types: Set<Any>
) : (DefaultStat) -> Boolean {
    override fun invoke(stat: DefaultStat): Boolean {
        // A stat is kept only when its type is absent from types. An empty set keeps every stat.
        return stat.type !in types
    }
}
