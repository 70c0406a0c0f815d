package unnamed

import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.models.AddFacilityModel
import com.weldelin.dabang.feature.booking.ui.activities.AddFacilityAddFeeActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import kotlinx.coroutines.launch

/**
 * Binders of AddFacilityAddFeeActivity (AddFacilityAddFeeSetup, ObserverFunctionAdapter16); [case] picks the body:
 * 0 the fee list observer, 1 the navbar (title, back), any other case the confirm button, which hands the selected
 * fees back (selectedAddFeesUpdater).
 */
class AddFacilityAddFeeBinder(
    private val activity: AddFacilityAddFeeActivity,
    private val case: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (case) {
            0 -> (p1 as List<AddFacilityModel>?)?.let { activity.refreshListFacility(it) }
            1 -> (p1 as TitleNavBarCV.State).run {
                titleToolbar = activity.getString(R.string.feature_booking_title_add_facility_add_fee)
                onBackListener = { AddFacilityAddFeeAction(activity, 1)() }
            }
            else -> (p1 as ButtonCV.State).run {
                buttonText = activity.getString(R.string.feature_booking_action_save)
                onClickListener = { activity.launch { selectedAddFeesUpdater(activity) } }
            }
        }
    }
}
