package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingRentSectionCV
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity

/**
 * type 0 fills the rent section state, any other type fills the note section; the cast fails if
 * the state type does not match.
 */
class TenantBookingFormSectionBinder(private val update: Boolean, private val activity: TenantBookingFormActivity, private val type: Int) : (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        return when (type) {
            0 -> {
                (t as BookingRentSectionCV.State).run {
                    update = this@TenantBookingFormSectionBinder.update
                    max = activity.viewModel.getMaxRenter()
                    count = activity.viewModel.rentCount
                    // Decrement is allowed only above the minimum renter count and increment only
                    // below the maximum, so the counter stays within that range.
                    downEnabled = count > activity.viewModel.minRenter
                    upEnabled = count < max
                    canBringChildActive = activity.viewModel.isBringChildActive
                    canBringChild = activity.viewModel.isBringChild
                    canBringSpouseActive = activity.viewModel.isMarriedActive
                    canBringSpouse = activity.viewModel.isMarried
                    // The integer passed to each callback selects which form action it triggers.
                    onChangedListener = TenantBookingFormValueCallback(activity, 8)
                    onCanBringChildChangedListener = TenantBookingFormValueCallback(activity, 9)
                    onCanBringSpouseChangedListener = TenantBookingFormValueCallback(activity, 11)
                }

                Unit
            }
            else -> {
                (t as BookingNoteSectionCV.State).run {
                    // The add-fee selector exists only when update is true; otherwise it is
                    // cleared to null.
                    selectAddFeeState = if (update) {
                        BookingNoteSectionCV.SelectAddFeeState().apply {
                            selectedFees = activity.viewModel.getSelectedAddFeeFacilityString()
                            onSelectButtonClick = TenantBookingFormClickCallback(activity, 16)
                        }
                    } else {
                        null
                    }
                }
            }
        }
    }
}
