/*
 * Deferred factory that builds a new PollManager from the channel manager's a and b members and
 * the manager itself each time it is invoked.
 */
package unnamed

import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.poll.PollManager
import kotlin.jvm.internal.Lambda

public class PollManagerFactory : Lambda<PollManager>, Function0<PollManager> {
    val manager: ChannelManager

    constructor(manager: ChannelManager) : super(0) {
        this.manager = manager
    }

    override fun invoke(): PollManager {
        return PollManager(manager.a, manager.b, manager)
    }
}
