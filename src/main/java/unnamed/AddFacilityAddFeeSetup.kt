/*
 * Prepares the add-fee screen by binding the navbar, divider and confirm components and turning
 * off list item animations, then registers observers before handing the launching intent to the
 * view model.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.AddFacilityAddFeeActivity

class AddFacilityAddFeeSetup(private val activity: AddFacilityAddFeeActivity) {

    fun setup() = with(activity.binding) {
        navbarFacilityAddFeeCV.bind(AddFacilityAddFeeBinder(activity, 1))
        facilityAddFeeRV.itemAnimator = null
        dividerAddFeeCV.bind(ComponentBinder(3))
        confirmFacilityAddFeeButtonCV.bind(AddFacilityAddFeeBinder(activity, 2))

        activity.registerObserver()

        activity.viewModel.processIntent(activity.intent)
    }
}
