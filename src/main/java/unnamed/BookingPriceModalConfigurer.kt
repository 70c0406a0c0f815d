/*
 * Fills a booking price-selection modal's state from values captured at construction. The title,
 * items, selected key and always-show-description flag are copied as given, the modal is made
 * cancelable, and its right button gets the save string.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV

class BookingPriceModalConfigurer(
    private val pTitle: String,
    private val pItems: ArrayList<*>,
    private val pSelectedKey: String,
    private val pAlwaysShowDescription: Boolean,
    private val activity: TenantBookingFormActivity
) : Function1<BookingSelectPriceModalCV.State, Unit> {

    override fun invoke(it: BookingSelectPriceModalCV.State) {
        with(it) {
            title = pTitle
            items = pItems
            selectedKey = pSelectedKey
            alwaysShowDescription = pAlwaysShowDescription
            cancelable = true
            rightButtonText = activity.getString(R.string.save)
            // Selection handling goes to TypeOfCaseDispatcher, built with case 16, the activity
            // and the same title.
            onSelected = TypeOfCaseDispatcher(16, activity, pTitle)
        }
    }

}
