/*
 * Passes the stored unread counts, with no error, to any unread-item-count handler it is applied
 * to.
 */
package unnamed

import com.sendbird.android.handler.GroupChannelGetUnreadItemCountHandler

internal class UnreadItemCountResultCallback(
    private val counts: Map<String, Int>
): (GroupChannelGetUnreadItemCountHandler) -> Unit {
    override fun invoke(it: GroupChannelGetUnreadItemCountHandler) {
        it.onResult(counts, null)
    }
}
