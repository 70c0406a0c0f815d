/*
 * Implements the booking status listener by forwarding each navigation request to the owning
 * MainFragment or to its viewModel. Only the booking form request does more than delegate: it
 * attaches the booking observer if none is present, then asks the view model for that booking's
 * detail.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.feature.myKos.listener.BookingStatusListener
import com.weldelin.dabang.viewModels.MainViewModel

class MainFragmentBookingStatusSectionComponent(
    private val fragment: MainFragment
) : BookingStatusListener {

    override fun navigateToBookingForm(id: String?) {
        val viewModel = fragment.viewModel

        // The observer is added only when none exists, so repeated requests don't stack duplicate
        // observers on roomBookingApiResponse.
        if (viewModel.roomBookingApiResponse.hasObservers().not()) {
            fragment.observeDetailBooking()
        }

        // The id is parsed leniently: "12" becomes 12, while null or non-numeric text such as
        // "abc" becomes null.
        viewModel.getRoomDetailBooking(id?.toIntOrNull())
    }

    override fun navigateToChat(url: String?) = fragment.openDetailChannel(url)

    override fun navigateToCheckIn(id: String?) = fragment.openUserBookingDetailPage(id)

    override fun navigateToDraftBooking() = fragment.openBookingDraftPage()

    override fun navigateToHistoryBooking() = fragment.openBookingHistoryPage()

    override fun navigateToInvoice(url: String?) = fragment.openInvoicePage(url)

    override fun navigateToMyKos() = fragment.onCheckMyKos()

    override fun navigateToReload() = fragment.viewModel.onCheckBookingStatus()

    override fun navigateToSearch() = fragment.openMainSearch()
}
