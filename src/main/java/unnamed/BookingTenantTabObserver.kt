/*
 * Reacts to updates for the booking tenant screen. With id 0 the value is the selected tab index:
 * the view pager moves to it, and the matching list (draft, last seen, or the default booking
 * history) is loaded only while it is still empty, then the tabs are rebuilt for that index. With
 * any other id, a non-null badge response rebuilds the tabs for the view model's current page id,
 * or for tab 0 when none is set.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.mamipay.enums.BookingTabEnum
import com.weldelin.dabang.feature.booking.networks.response.BadgeNotificationResponse
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity

// Observes the selected tab (id 0) or the badge notification (other ids).
class BookingTenantTabObserver(
    private val activity: BookingTenantActivity,
    private val id: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                val selectedTab: Int = value as Int
                activity.binding.activityViewPager.setCurrentItem(selectedTab)
                if (selectedTab == BookingTabEnum.DRAFT.index) {
                    if (activity.viewModel.listDraftBooking.isEmpty()) {
                        // The page is reset before the fetch so loading starts again from the
                        // first page.
                        activity.viewModel.draftPage = 1
                        activity.viewModel.getDraftBookingHistory()
                    }
                } else if (selectedTab == BookingTabEnum.LAST_SEEN.index) {
                    if (activity.viewModel.listViewedBooking.isEmpty()) {
                        activity.viewModel.viewedPage = 1
                        activity.viewModel.getViewedBooking()
                    }
                } else if (activity.viewModel.listBooking.isEmpty()) {
                    activity.viewModel.page = 1
                    activity.viewModel.getBookingHistory()
                }

                activity.setupTabs(selectedTab)
            }

            else -> {
                val response = value as BadgeNotificationResponse?
                if (response != null) {
                    val position: Int? = activity.viewModel.pageId.value
                    activity.setupTabs(if (position != null) position.toInt() else 0)
                }
            }
        }
    }
}
