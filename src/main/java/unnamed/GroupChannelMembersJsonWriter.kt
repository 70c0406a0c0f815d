/*
 * Writes the channel's current members into the JsonObject as a "members" array built from each
 * member's JSON.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toJsonArray
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member

class GroupChannelMembersJsonWriter(@JvmField val json: JsonObject, @JvmField val channel: GroupChannel) :
    Function1<Map<String, Member>, Unit> {

  /**
   * The map argument is ignored; members come from channel.memberMap.
   */
  override fun invoke(map: Map<String, Member>) {
    this.json.add("members", channel.memberMap.values.map { it.toJson() }.toJsonArray())
  }
}
