/*
 * Runs one of two activity actions: action 0 closes the activity and yields Unit, and any other
 * value sets a linear layout on the provision list and returns that call's result.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.RentProvisionSubmissionActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class RentProvisionSubmissionCallback(private val activity: RentProvisionSubmissionActivity, private val action: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (action) {
      0 -> {
        activity.finish()
        Unit
      }
      else -> {
        with(activity.binding.kosProvisionRecyclerView) {
          linearLayoutAdapter(activity)
        }
      }
    }
  }
}
