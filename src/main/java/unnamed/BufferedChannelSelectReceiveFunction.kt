/*
 * Wraps a call to processResultSelectReceiveOrNull on the given channel as a three-argument
 * function value, with one shared instance kept in the companion.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel

class BufferedChannelSelectReceiveFunction : (BufferedChannel<*>, Any?, Any?) -> Any? {

    companion object {
        val instance = BufferedChannelSelectReceiveFunction()
    }

    override fun invoke(p1: BufferedChannel<*>, p2: Any?, p3: Any?): Any? {
        return p1.processResultSelectReceiveOrNull(p2, p3)
    }

}
