/*
 * Shows the activity's activate-booking toast when invoked. The message is read from the shared
 * reference at call time, so writes made after construction are seen.
 */
package unnamed

import com.dormelor.pay.ui.activities.ManageBookingKostListActivity
import kotlin.jvm.internal.Ref

class ManageBookingToastAction(private val activity: ManageBookingKostListActivity, private val message: Ref.ObjectRef<*>, private val type: Int): Function0<Unit> {
    override fun invoke() {
        activity.showToastMustActivateBooking(message.element as String?)
    }
}
