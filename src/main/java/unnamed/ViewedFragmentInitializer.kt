/*
 * Sets up the viewed fragment inside a coroutine, in a fixed order: views first, then observers,
 * then the load more listener.
 */
package unnamed

import com.weldelin.dabang.fragments.tenantBooking.ViewedFragment
import kotlinx.coroutines.CoroutineScope

class ViewedFragmentInitializer(
  private val fragment: ViewedFragment
) {
  suspend public operator fun invoke(scope: CoroutineScope) {
    fragment.setupView()
    fragment.registerObserver()
    fragment.updateLoadMoreListener()
  }
}
