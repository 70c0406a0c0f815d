/*
 * Pushes fresh user data into a group channel's existing members, first logging the channel URL
 * and each user's id and nickname pair.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

class MemberUpdateLambda(
  val channel: GroupChannel,
  val users: List<User>,
) : (Map<String, Member>) -> Unit {
  override fun invoke(it: Map<String, Member>) {
    Logger.d(
      "updateMembers in: ${channel.url}: ${users.map { it.userId to it.nickname }}",
    )
    // Users with no entry in memberMap are skipped rather than added.
    users.forEach {
      channel.memberMap[it.userId]?.updateProperties(
        it.toJson(),
      )
    }
  }
}
