/*
 * Checks a group channel against the current user's membership. While the user is joined, it
 * refreshes the collection and then, if still joined, requests changelogs and fills large gaps. In
 * any other member state, it reports the channel as deleted.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.MemberState

class ChannelChangeChecker(
    private val collection: BaseMessageCollection<*>,
): (GroupChannel) -> Unit {
    override fun invoke(it: GroupChannel) {
        Logger.dev(">> ${collection.className}::checkChanges(), memberState: ${it.myMemberState}")

        if (it.myMemberState == MemberState.JOINED) {
            collection.refreshChannel2(
                CollectionEventSource.CHANNEL_CHANGELOG,
                EventDetail.ChannelChangelogs
            )

            // The state is read again because the refresh comes between the two checks.
            Logger.dev(">> ${collection.className}::checkChanges(), memberState after refresh: ${it.myMemberState}")
            // Changelogs and gap filling run only if the user is still joined after the refresh.
            if (it.myMemberState == MemberState.JOINED) {
                collection.requestChangeLogs()
                collection.internalCheckHugeGapAndFillGap()
            }
        } else {
            // The deleted-channel notice goes through runOnThreadOption, unlike the refresh calls
            // above.
            collection.runOnThreadOption { _ -> collection.notifyChannelDeleted(it) }
        }
    }
}
