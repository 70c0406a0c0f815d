/*
 * Compares pairs by one of four rules picked by kind, casting target to whatever each rule reads.
 * The rules are: message creation time, flipped by a collection's reverse flag; byte-array key
 * length, then mapped value length; a chain of selectors; or creation time then message id under a
 * list's sort order. Every kind other than 0, 1 and 3 uses the last rule.
 */
package unnamed

import com.sendbird.android.SortOrder
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.message.BaseMessage
import kotlin.jvm.internal.Ref

/**
 * Comparator shared by several sorts; [kind] selects the ordering applied to [target]. Kind 2 (the
 * channel repository's group channel order) is in SortComparatorSdkInternals.
 */
class SortComparator<T : Any>(private val target: Any, private val kind: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        when (kind) {
            0 -> {
                val collection = target as BaseMessageCollection<*>
                val first = o1 as BaseMessage
                val second = o2 as BaseMessage
                val c1 = first.createdAt
                val c2 = second.createdAt
                val cmp = c1.compareTo(c2)
                // Reverse negates the result. For example, times 100 and 200 compare as negative
                // normally and as positive when reversed.
                return if (collection.getParams().reverse) -cmp else cmp
            }
            1 -> {
                // Longer keys first decide the order, then the length of their mapped values.
                val ref = target as Ref.ObjectRef<Map<ByteArray, ByteArray>>
                val k1 = o1 as ByteArray
                val k2 = o2 as ByteArray
                // Both keys must be present in the referenced map, or the !! throws before any
                // size is compared. Example: two keys of size 4 whose values have sizes 10 and 3
                // return 1, so shorter keys come first and then shorter values.
                val d1 = ref.element[k1]!!
                val d2 = ref.element[k2]!!
                return when {
                    k1.size > k2.size -> 1
                    k1.size < k2.size -> -1
                    else -> when {
                        d1.size > d2.size -> 1
                        d1.size < d2.size -> -1
                        else -> 0
                    }
                }
            }
            3 -> {
                // First selector whose values differ decides the order.
                for (selector in target as Array<Function1<Any, Comparable<*>?>>) {
                    // compareValues places null before any non-null value. With an empty selector
                    // array, every pair compares equal.
                    val diff = compareValues(selector(o1), selector(o2))
                    if (diff != 0) return diff
                }
                return 0
            }
            else -> {
                val list = target as SortedMessageList
                val first = o1 as BaseMessage
                val second = o2 as BaseMessage
                // Ties on creation time fall back to messageId. Under DESC, newer messages and
                // larger ids come first; for example, createdAt 5 against 3 returns -1 under DESC
                // and 1 otherwise. If both time and id are equal, the result is 0 only for equal
                // messages and -1 otherwise.
                return when {
                    first.createdAt > second.createdAt -> if (list.order == SortOrder.DESC) -1 else 1
                    first.createdAt < second.createdAt -> if (list.order == SortOrder.DESC)  1 else -1
                    first.messageId > second.messageId -> if (list.order == SortOrder.DESC) -1 else 1
                    first.messageId < second.messageId -> if (list.order == SortOrder.DESC)  1 else -1
                    else -> if (first == second) 0 else -1
                }
            }
        }
    }
}
