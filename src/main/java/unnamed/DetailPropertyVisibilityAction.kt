/*
 * Shows or hides booking views on the activity binding from an optional flag, and only true counts
 * as on, so null acts like false. Mode 0 swaps the booking label against the pay, line and
 * update-price views. Mode 1 drives the request button, and any other mode drives the waiting
 * text.
 */
package unnamed

import android.view.View

import com.dormelor.pay.ui.activities.DetailPropertyActivity

class DetailPropertyVisibilityAction(
    private val activity: DetailPropertyActivity,
    private val mode: Int
) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        val binding = activity.binding
        when(mode) {
            0 -> {
                binding.labelBookingTextView.visibility = if (p1 == true) View.GONE else View.VISIBLE
                binding.viewMamiPay.visibility = if (p1 == true) View.VISIBLE else View.GONE
                binding.lineView.visibility = if (p1 == true) View.VISIBLE else View.GONE
                binding.viewUpdatePrice.visibility = if (p1 == true) View.VISIBLE else View.GONE
            }
            1 -> binding.requestBookingButton.visibility = if (p1 == true) View.VISIBLE else View.GONE
            else -> binding.statusWaitingTextView.visibility = if (p1 == true) View.VISIBLE else View.GONE
        }
    }
}
