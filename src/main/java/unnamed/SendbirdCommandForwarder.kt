/*
 * Listens for commands and passes each one straight to the owning SendbirdAuthMain's onCommand.
 */
package unnamed

import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandListener

internal class SendbirdCommandForwarder(
    private val owner: SendbirdAuthMain,
) : CommandListener {
    override fun onCommand(command: Command) = owner.onCommand(command)
}
