/*
 * Sets up the booking detail screen in a fixed order and then requests the booking detail. A
 * suspend function object runs the same steps from a coroutine scope.
 */
package unnamed

import com.weldelin.dabang.UserBookingDetailActivity
import kotlinx.coroutines.CoroutineScope

suspend fun UserBookingDetailActivity.userBookingDetailInitializer() {
    // Observers are registered first so they are in place for the fetch. The fetch reads bookingId
    // only after processIntent has run.
    registerObserver()
    viewModel.processIntent(intent)
    setToolbar()
    initializeCheckIn()
    setupClickListener()
    viewModel.getBookingDetail(viewModel.bookingId)
}

/**
 * Coroutine body of UserBookingDetailActivity.render.
 */
class UserBookingDetailInitializer(
    private val activity: UserBookingDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.userBookingDetailInitializer()
    }
}
