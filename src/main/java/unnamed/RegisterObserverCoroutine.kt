/*
 * Suspending lambda that ignores its coroutine scope and only calls registerObserver on the owner
 * statistics fragment.
 */
package unnamed

import com.weldelin.dabang.fragments.OwnerStatisticFragment
import kotlinx.coroutines.CoroutineScope

internal class RegisterObserverCoroutine(private val fragment: OwnerStatisticFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.registerObserver()
    }
}
