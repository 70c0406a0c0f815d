/*
 * Maps an observed nullable Boolean to a view's visibility on the expired-booking screen. actionId
 * 0 drives the loading view, and any other id drives the empty view.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.ExpiredDetailBookingActivity

public class ExpiredBookingVisibilitySetter(
  private val activity: ExpiredDetailBookingActivity,
  private val actionId: kotlin.Int,
) : kotlin.Function1<kotlin.Boolean?, kotlin.Unit> {
  override fun invoke(p1: kotlin.Boolean?) {
    when(actionId) {
      0 -> {
        val it = p1
        // A null value leaves the current visibility untouched. True shows the view and false sets
        // it to GONE.
        if (it != null) {
          activity.binding.loadingView.visibility = if(it) View.VISIBLE else View.GONE
        }
      }
      else -> {
        val it = p1
        if (it != null) {
          activity.binding.emptyView.visibility = if(it) View.VISIBLE else View.GONE
        }
      }
    }
  }
}
