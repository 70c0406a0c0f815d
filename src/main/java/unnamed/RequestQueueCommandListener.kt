/*
 * Command listener that forwards each received command directly to the request queue's own
 * onCommand, with no filtering or extra handling of its own.
 */
package unnamed

import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandListener

internal class RequestQueueCommandListener(private val queue: RequestQueueImpl) : CommandListener {

    override fun onCommand(cmd: Command) {
        queue.onCommand(cmd)
    }
}
