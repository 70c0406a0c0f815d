/*
 * Suspends on the pool's acquire call and stores the result in the shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class AcquireIntoRefCoroutine(private val target: Ref.ObjectRef<Any?>,
                                       private val pool: ConnectionPool
) {
    suspend operator fun invoke() {
        target.element = pool.acquire()
    }
}
