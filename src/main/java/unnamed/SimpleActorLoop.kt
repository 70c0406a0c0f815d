package unnamed

import kotlinx.coroutines.ensureActive

// Message-consuming loop of a SimpleActor: handles queued messages until none remain
suspend fun <T> simpleActorLoop(actor: androidx.datastore.core.SimpleActor<T>) {
    // Fails immediately unless d is positive, because the loop decrements before it tests for
    // zero.
    check(actor.d.get() > 0) { "Check failed." }

    while (true) {
        actor.a.ensureActive()

        actor.b(actor.c.receive())

        // Each handled message decrements d; the loop stops only when d reaches exactly zero.
        if (actor.d.decrementAndGet() == 0) {
            break
        }
    }
}
