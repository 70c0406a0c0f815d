/*
 * Wraps an actor whose body is created up front but only runs once the actor is first used. Each
 * send path (send, trySend, offer and the onSend select clause) and close triggers the start
 * before handing off to the parent channel actor. The first of these calls therefore launches the
 * body. onStart resumes the stored continuation in a cancellable way.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectClause2Impl
import kotlinx.coroutines.selects.SelectInstance

internal class AutoStartActorCoroutine<E>(
  parentContext: CoroutineContext,
  channel: Channel<E>,
  block: suspend ActorScope<E>.() -> Unit
) : ChannelActorCoroutine<E>(parentContext, channel, false) {
  /**
   * Created unintercepted with this coroutine as both receiver and completion, so the body runs as
   * this actor and its end completes it.
   */
  private val continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)
  override fun onStart() { continuation.startCoroutineCancellable(this) }

  override suspend fun send(element: E) { start(); super.send(element) }

  override fun trySend(element: E): ChannelResult<Unit> { start(); return super.trySend(element) }

  @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
  @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = ReplaceWith("trySend(element).isSuccess"))
  override fun offer(element: E): Boolean { start(); return super.offer(element) }

  override fun close(cause: Throwable?): Boolean {
    val closed = super.close(cause)
    // Starts only after closing, so an actor that was never used still runs its body and sees the
    // channel already closed.
    start()
    return closed
  }

  @Suppress("UNCHECKED_CAST")
  override val onSend: SelectClause2<E, SendChannel<E>>
    get() = SelectClause2Impl<E, SendChannel<E>>(
      this,
      AutoStartActorCoroutine<*>::onSendRegFunction as (Any, SelectInstance<*>, Any?) -> Unit,
      super.onSend.processResFunc
    )

  // Starts the actor before registering with the parent's send clause
  private fun onSendRegFunction(select: SelectInstance<*>, element: Any?) {
    // Calls onStart directly rather than start before registering the select.
    onStart()
    super.onSend.regFunc(this, select, element)
  }
}
