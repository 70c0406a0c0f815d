/*
 * Fills a booking form section state from TenantBookingFormActivity's view model, and type picks
 * the section: 0 sets up the renter count section and any other value the note section. Both
 * branches change the passed state in place and yield Unit.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingRentSectionCV
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity

class TenantBookingFormSectionBinder(private val update: Boolean, private val activity: TenantBookingFormActivity, private val type: Int) : (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        return when (type) {
            0 -> {
                (t as BookingRentSectionCV.State).run {
                    isUpdate = this@TenantBookingFormSectionBinder.update
                    max = activity.viewModel.getMaxRenter()
                    count = activity.viewModel.rentCount
                    // The down and up buttons bound the count. For example, with minRenter 1 and
                    // max 3, a count of 1 enables only up and a count of 3 only down.
                    isDownEnabled = count > activity.viewModel.minRenter
                    isUpEnabled = count < max
                    isCanBringChildActive = activity.viewModel.isBringChildActive()
                    isCanBringChild = activity.viewModel.isBringChild
                    isCanBringSpouseActive = activity.viewModel.isMarriedActive()
                    isCanBringSpouse = activity.viewModel.isMarried
                    onChangedListener = TenantBookingFormBindLambda(activity, 8)
                    onCanBringChildChangedListener = TenantBookingFormBindLambda(activity, 9)
                    onCanBringSpouseChangedListener = TenantBookingFormBindLambda(activity, 11)
                }

                Unit
            }
            else -> {
                (t as BookingNoteSectionCV.State).run {
                    // The add-fee selector exists only when update is true. Otherwise it is set to
                    // null, dropping any earlier selection state.
                    selectAddFeeState = if (update) {
                        BookingNoteSectionCV.SelectAddFeeState().apply {
                            selectedFees = activity.viewModel.selectedAddFeeFacilityString
                            onSelectButtonClick = TenantBookingFormAction(activity, 16)
                        }
                    } else {
                        null
                    }
                }
            }
        }
    }
}
