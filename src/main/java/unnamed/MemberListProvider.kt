/*
 * Builds the members described by a ChannelEvent. When its "users" array is present, each JSON
 * object in the array becomes a Member and any other entry is dropped. Otherwise, a single Member
 * is built from the event data.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.toJsonArrayOrNull
import com.sendbird.android.auth.internal.utils.toJsonObjectOrNull
import com.sendbird.android.internal.channel.ChannelEvent
import com.sendbird.android.user.Member
import kotlin.jvm.internal.Lambda

class MemberListProvider(
    @JvmField val event: ChannelEvent
) : Lambda<List<Member>>(0), Function0<List<Member>> {

    override fun invoke(): List<Member> {
        val users = event.d["users"]?.toJsonArrayOrNull()
        if (users != null) {
            // For example, three entries in which one is not an object yield two members.
            return users.mapNotNull { it.toJsonObjectOrNull() }.map { Member(event.a, it) }
        }
        // Without a user list, the event data itself describes a single member
        val data = event.data
        // When data is null, the result is an empty list.
        return listOfNotNull(if (data != null) Member(event.a, data) else null)
    }
}
