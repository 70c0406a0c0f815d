/*
 * Creates a StatCollectorManager on each call from the auth main's context, passing the main's
 * sendStat method as the callback that sends stats.
 */
package unnamed

import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.stat.StatCollectorManager

internal class StatCollectorFactory(
    private val main: SendbirdAuthMain
) : () -> StatCollectorManager {
    override fun invoke(): StatCollectorManager {
        // The second constructor parameter keeps its default value
        return StatCollectorManager(
            main.context,
            sendStat = main::sendStat
        )
    }
}
