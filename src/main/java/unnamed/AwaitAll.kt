/*
 * Suspends until a group of deferred values completes, starting each one and attaching one
 * completion node per deferred, all sharing the caller's continuation. Once every node exists, one
 * shared disposer is linked to all of them. It runs at once if the continuation has already
 * finished, or else when the continuation is cancelled.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.invokeOnCancellation
import kotlinx.coroutines.invokeOnCompletion
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class AwaitAll(internal val deferreds: Array<out Deferred<Any?>>) {
	// Only accessed through notCompletedCountUpdater
	@Volatile
	private var `notCompletedCount$volatile` = deferreds.size

	companion object {
		/**
		 * The field is found by its name string, so renaming the field without changing this
		 * string makes newUpdater fail when the class is initialized.
		 */
		internal val notCompletedCountUpdater: AtomicIntegerFieldUpdater<AwaitAll> = AtomicIntegerFieldUpdater.newUpdater(
			AwaitAll::class.java, "notCompletedCount\$volatile"
		)
	}

	suspend fun await(): List<Any?> {
		return suspendCancellableCoroutine { cont ->
			val nodes = Array(deferreds.size) { i ->
				val deferred = deferreds[i]
				deferred.start() // To properly await lazily started deferreds
				val node = ChildCompletionHandle(this@AwaitAll, cont)
				// The handle returned by the registration is kept on the node so the disposer can
				// reach it later.
				node.handle = deferred.invokeOnCompletion(handler = node)
				node
			}
			// Created only after the array is filled, so it sees every node.
			val disposer = AwaitDisposer(this@AwaitAll, nodes)
			for (node in nodes) {
				node.disposer = disposer
			}
			// Dispose the handlers at once if the continuation has already completed
			if (cont.isCompleted) {
				disposer.disposeAll()
			} else {
				// Otherwise the handlers stay registered until cancellation triggers the disposer.
				cont.invokeOnCancellation(disposer)
			}
		}
	}
}
