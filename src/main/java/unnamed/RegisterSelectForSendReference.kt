/*
 * Function object that registers a select clause's send, with its element, on the given buffered
 * channel; one shared instance serves every call.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance

class RegisterSelectForSendReference(
) : Function3<BufferedChannel<*>, SelectInstance<*>, Any?, Unit> {

    override fun invoke(receiver: BufferedChannel<*>, p1: SelectInstance<*>, p2: Any?) {
        receiver.registerSelectForSend(p1, p2)
    }

    companion object {
        @JvmField
        val INSTANCE = RegisterSelectForSendReference()
    }
}
