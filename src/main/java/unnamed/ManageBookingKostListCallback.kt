/*
 * Dispatches events for the kost booking management screen through one function object, where the
 * type code picks the action. Codes 0 to 2 toggle one of three loading views. Codes 3 and 4 open
 * screens for a RoomModel, code 5 applies a filter choice, and any other code opens a
 * duplicate-listing screen by class name.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import com.dormelor.pay.ui.activities.DetailPropertyActivity
import com.dormelor.pay.ui.activities.ManageBookingKostListActivity

class ManageBookingKostListCallback(
    private val activity: ManageBookingKostListActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Only a value of true shows the view; null or false hides it with GONE.
                activity.binding.notActiveKostLoadingView.visibility =
                    (if ((value as Boolean?) == true) View.VISIBLE else View.GONE)
            }
            1 -> {
                activity.binding.waitingKostLoadingView.visibility =
                    (if ((value as Boolean?) == true) View.VISIBLE else View.GONE)
            }
            2 -> {
                activity.binding.approvedKostLoadingView.visibility =
                    (if ((value as Boolean?) == true) View.VISIBLE else View.GONE)
            }
            3 -> {
                activity.startActivity(
                    DetailPropertyActivity.newIntent(
                        activity,
                        value as RoomModel
                    )
                )
            }
            4 -> {
                val room = value as RoomModel
                // The booking list receives the room's id, its areaFormatted text and the constant
                // 1.
                activity.startActivity(
                    CertainBookingListActivity.newIntent(
                        activity,
                        room.id,
                        room.areaFormatted,
                        1
                    )
                )
            }
            5 -> {
                (value as FilterModel).key?.let {
                    // A null key is ignored. A key equal to the current selection is skipped so
                    // the same filter is not reapplied. The view model is updated before
                    // applyBookingFilter runs.
                    if (activity.viewModel.filterSelected != it) {
                        activity.viewModel.filterSelected = it
                        activity.applyBookingFilter(it)
                    }
                }
            }
            else -> {
                // Started by class name through reflection, with key_create_kost_from_booking set
                // to true.
                activity.launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity",
                    mapOf("key_create_kost_from_booking" to true)
                )
            }
        }
    }
}
