/*
 * Wraps one of two calls on the add-fee activity as a no-argument function, so it can be passed
 * wherever a lambda is expected. The result of the chosen call is returned as the function's
 * result.
 */
package unnamed

import com.weldelin.dabang.feature.booking.databinding.ActivityAddFacilityAddFeeBinding
import com.weldelin.dabang.feature.booking.ui.activities.AddFacilityAddFeeActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

// variant 0 sets up the fee list adapter, any other value navigates back
class AddFacilityAddFeeAction(private val activity: AddFacilityAddFeeActivity, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                // The activity's binding must already exist here, because this step reads the fee
                // list view from it.
                activity.binding.facilityAddFeeRV.linearLayoutAdapter(activity)
            }

            else -> {
                activity.onBackPressed()
            }
        }
    }
}
