package unnamed

import androidx.datastore.core.SimpleActor

class SimpleActorCloseHandler(
    private val onComplete: (Throwable?) -> Unit,
    private val actor: SimpleActor<Any>,
    private val consumeMessage: (Any, Throwable?) -> Unit
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        onComplete.invoke(cause);
        // The queue is closed before draining, so no new messages can join while the leftovers are
        // drained. Each leftover gets the same cause.
        actor.messageQueue.close(cause);

        // Hand every message still queued to the consumer until the queue is empty
        do {
            val poll: Any? = actor.messageQueue.tryReceive().getOrNull();
            if (poll != null) {
                consumeMessage.invoke(poll, cause);
            }
        } while (poll != null);
    }
}
