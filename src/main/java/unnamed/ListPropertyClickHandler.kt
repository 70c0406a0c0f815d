/*
 * Routes callbacks from a property-list screen back to its activity, with kind choosing the
 * action: selecting a filter, opening a room's detail, opening a room's booking list, or updating
 * the selected-item view.
 */
package unnamed

import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import com.dormelor.pay.ui.activities.ListPropertyActivity

class ListPropertyClickHandler(val activity: ListPropertyActivity, val kind: Int) :
  (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // Each branch casts the argument to the type its kind expects, and a mismatched argument
        // throws ClassCastException.
        p1 as FilterModel
        // A filter with a null key is treated as "all", and the list then reloads with argument 0.
        activity.viewModel.setFilterSelected(p1.key ?: "all")
        activity.getRoomBookingList(0)
      }
      1 -> {
        p1 as RoomModel
        activity.openDetail(p1)
      }
      2 -> {
        p1 as RoomModel
        activity.startActivity(
          CertainBookingListActivity
            .newIntent(activity, p1.id, p1.areaFormatted),
        )
      }
      else -> {
        // Every kind other than 0, 1 or 2 lands here and expects an Int.
        p1 as Int
        activity.adapter.notifyFilterData(p1)
        activity.setupSelectedKosView(activity.adapter.totalSelectedItem)
      }
    }
  }
}
