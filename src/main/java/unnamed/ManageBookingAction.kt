package unnamed

import android.content.Intent
import android.view.View
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.dormelor.pay.ui.activities.ManageBookingKostListActivity

/**
 * Clicks of the manage-booking kos list; [kind] 6 is the empty state's add-kos button, which opens the create-kos
 * form as the booking list does (BookingListFragment.openFormCreateKost).
 */
class ManageBookingAction(
    private val activity: ManageBookingKostListActivity,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            6 -> activity.launchReflectionActivity(
                "com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity",
                mapOf("key_create_kost_from_booking" to true),
                listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }
}
