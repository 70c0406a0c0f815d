/*
 * Wraps BufferedChannel.registerSelectForReceive as a three-argument function object, so a select
 * clause can register a receive by passing the channel, the select instance and the parameter.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance

// Function reference to BufferedChannel.registerSelectForReceive
public object BufferedChannelSelectReceiveRegistrar : Function3<BufferedChannel<*>, SelectInstance<*>, Any?, Unit> {
    public override operator fun invoke(
        channel: BufferedChannel<*>,
        select: SelectInstance<*>,
        param: Any?
    ) {
        channel.registerSelectForReceive(select, param)
    }
}
