/*
 * Fetches the channel's muted info with a blocking call and hands the result, or the
 * SendbirdException, to the handler through runOnThreadOption.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MyMutedInfoHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class MyMutedInfoFetcher(private val channel: BaseChannel, private val handler: MyMutedInfoHandler) : Function0<Unit> {
    override operator fun invoke() {
        val channel = this.channel
        val handler = this.handler
        // Only SendbirdException is caught; any other exception reaches the caller.
        try {
            runOnThreadOption(handler, MutedInfoResultCallback(channel.getMyMutedInfoBlocking()))
        } catch (e: SendbirdException) {
            runOnThreadOption(handler, MutedInfoErrorNotifier(e))
        }
    }
}
