package unnamed

import kotlinx.coroutines.delay

class Delay250Task {
    suspend fun invoke() {
        // Suspends for 250 milliseconds without blocking the thread; cancellable.
        delay(250)
    }
}
