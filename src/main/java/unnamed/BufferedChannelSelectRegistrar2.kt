/*
 * Wraps the channel's registerSelectForReceive as a three-argument function that takes the
 * channel, a select instance and an extra parameter, and passes the last two straight through.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 3 counts the channel receiver plus its two parameters, and the descriptor string names the
 * exact member.
 */
object BufferedChannelSelectRegistrar2 : FunctionReferenceImpl(
	3,
	kotlinx.coroutines.channels.BufferedChannel::class.java,
	"registerSelectForReceive",
	"registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
	0,
), Function3<BufferedChannel<*>, SelectInstance<*>, Any?, Unit> {
	override fun invoke(
		p1: BufferedChannel<*>,
		p2: SelectInstance<*>,
		p3: Any?
	) = p1.registerSelectForReceive(
		p2,
		p3
	)
}
