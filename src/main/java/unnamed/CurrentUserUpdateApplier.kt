/*
 * Applies a current-user update command to one group channel: it finds the member whose id matches
 * the updated user, then copies the command's object into that member's properties and preferred
 * languages.
 */
package unnamed

import com.sendbird.android.auth.network.commands.InternalCommand
import com.sendbird.android.auth.network.commands.internal.CurrentUserUpdateCommand
import com.sendbird.android.channel.GroupChannel

import kotlin.jvm.internal.Lambda

class CurrentUserUpdateApplier(@JvmField val command: InternalCommand) : Lambda<Unit?>(1), (GroupChannel) -> Unit? {

    override fun invoke(groupChannel: GroupChannel): Unit? {
        // The cast throws ClassCastException if command is any other InternalCommand type.
        val member = groupChannel.getMember((command as CurrentUserUpdateCommand).updatedCurrentUser.userId)
        if (member != null) {
            val currentUserUpdateCommand = command as CurrentUserUpdateCommand
            member.updateProperties(currentUserUpdateCommand.obj)
            member.parsePreferredLanguages(currentUserUpdateCommand.obj)
            return Unit
        }
        // Null rather than Unit marks a channel where the updated user is not a member.
        return null
    }
}
