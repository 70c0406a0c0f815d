package com.weldelin.dabang.feature.myKos.listener

/**
 * The navigation asked for by the booking status cards.
 */
interface BookingStatusListener {
    fun navigateToBookingForm(id: String?)
    fun navigateToChat(url: String?)
    fun navigateToCheckIn(id: String?)
    fun navigateToDraftBooking()
    fun navigateToHistoryBooking()
    fun navigateToInvoice(url: String?)
    fun navigateToMyKos()
    fun navigateToReload()
    fun navigateToSearch()
}
