package unnamed

import com.dormelor.pay.ui.fragments.BookingListFragment

/**
 * Actions of BookingListFragment: 0 the toolbar back press (closes the host screen), 1 the list's
 * load-more, which asks for the next page after the bookings already shown, with the selected
 * filters.
 */
class BookingListAction(
    private val fragment: BookingListFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> fragment.activity?.onBackPressed()
            else -> {
                fragment.adapter.isLoading = true
                fragment.viewModel.getBooking(
                    fragment.adapter.itemCount,
                    BookingListFragment.getSelectedFilterIndexes(fragment.listObject)
                )
            }
        }
    }
}
