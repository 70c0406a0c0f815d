/*
 * Turns the event's invitees JSON objects into Members, first writing state "invited" into each
 * object in place. Missing data or a missing list gives an empty list.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.channel.ChannelEvent
import com.sendbird.android.user.Member

internal class InvitedMembersProvider(private val event: ChannelEvent) : Function0<List<Member>> {
    override fun invoke(): List<Member> = event.data?.getAsJsonObjectList("invitees", emptyList())?.apply {
        forEach { it.addProperty("state", "invited") }
    }?.map { Member(event.a, it) } ?: emptyList()
}
