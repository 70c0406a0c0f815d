/*
 * Fills a booking-statistic description component's state with an icon, a title and a description,
 * chosen by the type fixed at construction. Text comes from the activity's string resources.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.ui.activities.BookingStatisticInformationActivity
import com.weldelin.dabang.views.components.BookingStatisticDescriptionCV

class BookingStatisticComponentBinder(
	private val activity: BookingStatisticInformationActivity,
	private val type: Int
) : (BookingStatisticDescriptionCV.State) -> Unit {
	override fun invoke(state: BookingStatisticDescriptionCV.State) {
		// Running on the activity lets getString resolve against its resources.
		activity.run {
			// type selects which statistic the component describes
			when (type) {
				0 -> {
					state.icon = BasicIcon.BOOKING_SUCCESS
					state.title = getString(R.string.title_success_transaction)
					state.description = getString(R.string.msg_success_transaction_description)
				}
				1 -> {
					state.icon = BasicIcon.FAST_RESPOND_CHAT
					state.title = getString(R.string.title_replied_chat)
					state.description = getString(R.string.msg_replied_chat_description)
				}
				2 -> {
					state.icon = BasicIcon.TIMER
					state.title = getString(R.string.title_booking_processed)
					state.description = getString(R.string.msg_booking_processed_description)
				}
				else -> {
					// Any type other than 0, 1 or 2, negative values included, falls through to
					// the accepted-booking wording.
					state.icon = BasicIcon.RENTER_KOS
					state.title = getString(R.string.title_booking_accepted)
					state.description = getString(R.string.msg_booking_accepted_description)
				}
			}
		}
	}

}
