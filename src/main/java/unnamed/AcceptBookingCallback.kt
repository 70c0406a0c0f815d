/*
 * Routes each value the accept-booking screen reports to one action, picked by the type code fixed
 * at construction: page index, next-page flag, room-detail response, toolbar setup, save-data
 * response, or the final accept result. Every branch returns Unit.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.dormelor.pay.networks.responses.AcceptBookingResponse
import com.dormelor.pay.ui.activities.AcceptBookingActivity

class AcceptBookingCallback(
    private val activity: AcceptBookingActivity,
    private val type: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            // A null page index falls back to the first page, 0.
            0 -> activity.binding.acceptViewPager.currentItem = (p1 as Int?) ?: 0
            1 -> if ((p1 as Boolean?) == true) activity.onNextPage()
            2 -> (p1 as ApiResponse?)?.also(activity.viewModel::handleDetailRoomResponse)
            3 -> (p1 as TitleNavBarCV.State).apply {
                titleToolbar = activity.getString(com.weldelin.dabang.core.R.string.title_order_detail)
                onBackListener = { activity.onBackPressed() }
            }
            // The non-null assertion makes a null response throw here rather than reach the view
            // model.
            4 -> activity.viewModel.handleResponseSaveData(
                activity, (p1 as ApiResponse?)!!
            )
            else -> {
                // Any type outside 0 to 4 lands here; the screen closes with RESULT_OK only when
                // status is true.
                val response = p1 as AcceptBookingResponse
                if (response.status) {
                    activity.showToast(activity.getString(com.dormelor.pay.R.string.msg_accept_booking_success))
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
        return Unit
    }
}
