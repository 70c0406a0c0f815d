/*
 * Forwards a click on one booking list row to the adapter, sending along that row's booking model.
 */
package unnamed

import android.view.View
import com.dormelor.pay.ui.adapters.BookingListAdapter

// kind selects which listener is notified and which action code it receives
class BookingItemClickListener(
	val adapter: BookingListAdapter,
	val item: BookingListAdapter.BookingItem,
	val kind: Int
) : View.OnClickListener {
	public override fun onClick(p1: View) {
		// Kind 0 calls the plain item listener. Every other kind calls the button listener with a
		// fixed action code, and kinds outside 0 to 4 send 238.
		when (kind) {
			0 -> adapter.itemClickListener(item.bookingModel)
			1 -> adapter.itemButtonClickListener(item.bookingModel, 234)
			2 -> adapter.itemButtonClickListener(item.bookingModel, 235)
			3 -> adapter.itemButtonClickListener(item.bookingModel, 237)
			4 -> adapter.itemButtonClickListener(item.bookingModel, 237)
			else -> adapter.itemButtonClickListener(item.bookingModel, 238)
		}
	}
}
