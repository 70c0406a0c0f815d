/*
 * Wraps BufferedChannel.processResultSelectReceive as a three-argument function object: invoke
 * uses the channel as the receiver and passes the other two arguments straight through. The
 * companion holds one shared instance that carries the member's name and JVM signature, so callers
 * can reuse it.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlin.jvm.internal.FunctionReferenceImpl

class ProcessResultSelectReceiveReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<BufferedChannel<Any>, Any?, Any?, Any?> {
    override fun invoke(
        p0: BufferedChannel<Any>,
        p1: Any?,
        p2: Any?
    ): Any? = p0.processResultSelectReceive(p1, p2)

    companion object {
        @JvmField
        val selectReceiveReference = ProcessResultSelectReceiveReference(
            3,
            BufferedChannel::class.java,
            "processResultSelectReceive",
            "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
            0
        )
    }
}
