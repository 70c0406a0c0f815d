/*
 * Prepares the draft fragment as a suspend step, ignoring the scope: the view is set up before
 * observers are registered.
 */
package unnamed

import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import kotlinx.coroutines.CoroutineScope

class DraftFragmentSetup(private val fragment: DraftFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setupView()
        fragment.registerObserver()
    }
}
