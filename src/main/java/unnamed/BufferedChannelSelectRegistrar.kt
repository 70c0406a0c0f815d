/*
 * Adapts a buffered channel's receive-side select registration into a three-argument function,
 * with one shared singleton for callers.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance

open class BufferedChannelSelectRegistrar : Function3<BufferedChannel<*>, SelectInstance<*>, Any?, Unit> {
    override fun invoke(bufferedChannel: BufferedChannel<*>, selectInstance: SelectInstance<*>, indexOrNull: Any?) {
        // indexOrNull is forwarded unchanged to the channel.
        bufferedChannel.registerSelectForReceive(selectInstance, indexOrNull)
    }

    object REGISTER_SELECT_FOR_RECEIVE : BufferedChannelSelectRegistrar() {}
}
