package unnamed

import com.weldelin.dabang.UserBookingDetailActivity

/**
 * Observers are registered before the intent is processed and the booking is fetched, so no
 * emitted state is missed.
 */
suspend fun UserBookingDetailActivity.userBookingDetailInitializer() {
    registerObserver()
    viewModel.processIntent(intent)
    setToolbar()
    initializeCheckIn()
    setupClickListener()
    viewModel.getBookingDetail(viewModel.bookingId)
}
