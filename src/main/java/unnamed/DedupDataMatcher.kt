/*
 * Tells whether one dedup record matches a received socket command.
 */
package unnamed

import com.sendbird.android.auth.network.client.SocketEventDedupData
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

class DedupDataMatcher(private val uniqueId: String, private val command: ReceiveSBCommand) : Function1<SocketEventDedupData, Boolean> {

    override fun invoke(dedupData: SocketEventDedupData): Boolean {
        // Both the unique id and the command type must be equal, so an equal id with another
        // command type gives false.
        return dedupData.uniqueId == uniqueId && dedupData.commandType == command.commandType
    }
}
