package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the calling coroutine is cancelled; never returns normally. */
public suspend fun awaitCancellation(): Nothing {
    // The empty block never resumes, so only cancellation ends this suspension.
    suspendCancellableCoroutine<Nothing> { }
}
