/*
 * Turns BufferedChannel.processResultSelectReceiveCatching into a three-argument function value
 * whose first argument is the channel that receives the call. The shared instance passes arity 3,
 * the owner class, the name and the JVM signature to FunctionReferenceImpl, which keeps them as
 * callable-reference metadata.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.channels.BufferedChannel

val processResultSelectReceiveCatchingRef = ProcessResultSelectReceiveCatchingRef(
   3,
   BufferedChannel::class.java,
   "processResultSelectReceiveCatching",
   "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
   0
)

class ProcessResultSelectReceiveCatchingRef(
   arity: Int,
   owner: Class<*>,
   name: String,
   signature: String,
   flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
   Function3<BufferedChannel<*>, Any?, Any?, Any?> {
   public override fun invoke(channel: BufferedChannel<*>, firstArg: Any?, secondArg: Any?): Any? {
      // The other two arguments are forwarded in order, and the channel's result is returned
      // unchanged.
      return channel.processResultSelectReceiveCatching(firstArg, secondArg);
   }
}
