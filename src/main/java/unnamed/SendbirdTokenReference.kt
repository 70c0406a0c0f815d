/*
 * Gives a mutable property reference over the session's token, reading and writing it on the
 * receiver passed at construction.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlin.jvm.internal.MutablePropertyReference0Impl

class SendbirdTokenReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * Receiver must be a DormeLorSession, or the cast throws.
     */
    override fun get(): Any? {
        return (receiver as DormeLorSession).sendbirdToken
    }

    /**
     * Setting null or a non-String value throws, because the cast to String is not nullable.
     */
    override fun set(value: Any?) {
        (receiver as DormeLorSession).sendbirdToken = value as String
    }
}
