package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.ReadStatus
import kotlin.jvm.internal.Ref

// Lambda predicate for read-status updates: returns true when channel changed.
internal class GroupChannelReadUpdater(
    private val markRead: Boolean,
    private val receiptUpdated: Ref.BooleanRef,
    private val readStatus: ReadStatus,
    private val clearUnread: Boolean
) : Function1<GroupChannel, Boolean> {

    /**
     * The result is true by default, which happens only when markRead is off, clearUnread is on
     * and at least one of the two unread counts is zero.
     */
    override fun invoke(groupChannel: GroupChannel): Boolean {
        var changed = true
        if (markRead) {
            val updated = groupChannel.updateReadReceipt(
                readStatus.reader.userId,
                readStatus.timestamp,
                false
            )
            receiptUpdated.element = updated
            if (clearUnread) {
                // The check runs before the counts are zeroed, so a channel whose only change was
                // the receipt still reports true.
                val hasUnread = (groupChannel.unreadMessageCount > 0 || groupChannel.unreadMentionCount > 0) ||
                        updated
                groupChannel.unreadMessageCount = 0
                groupChannel.unreadMentionCount = 0
                changed = hasUnread
            } else {
                // A receipt update alone returns false here, although receiptUpdated still records
                // it.
                changed = false
            }
        } else if (!clearUnread ||
            (groupChannel.unreadMessageCount != 0 && groupChannel.unreadMentionCount != 0)
        ) {
            changed = false
        }
        return changed
    }
}
