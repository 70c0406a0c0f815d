/*
 * Fills in one of three accordion states on the owner booking setting screen. The index picks the
 * title string, the view model flag that sets whether the accordion starts expanded, and the
 * expand listener. That listener is an OwnerBookingSettingBinder with a fixed code. Every branch
 * receives the same expandedView list.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSAccordionCV

class BookingSettingAccordionBinder(
    private val activity: OwnerBookingSettingActivity,
    private val expandedView: ArrayList<*>,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Index 0 binds the prospective tenant accordion and 1 binds the booking setting preview.
        // Any other value, including negatives, falls to the minimum stay setting branch. In every
        // branch p1 must be a BSSAccordionCV.State, or the cast throws.
        when (index) {
            0 -> {
                (p1 as BSSAccordionCV.State).apply {
                    title = activity.getString(
                        R.string.feature_booking_stay_setting_title_prospective_tenant
                    )
                    // The state has its own expandedView property, so the binder's list must be
                    // reached through the qualified this.
                    this.expandedView = this@BookingSettingAccordionBinder.expandedView
                    expanded = activity.viewModel.prospectiveTenantExpanded
                    // The listener codes differ by branch: 5 here, 15 for the preview and 4 for
                    // minimum stay.
                    onExpandListener = OwnerBookingSettingBinder(activity, 5)
                }
            }
            1 -> {
                (p1 as BSSAccordionCV.State).apply {
                    title = activity
                        .getString(
                            R.string.feature_booking_stay_setting_title_booking_setting_preview
                        )
                    this.expandedView = this@BookingSettingAccordionBinder.expandedView
                    expanded = activity.viewModel.settingReviewAccordionExpanded
                    onExpandListener = OwnerBookingSettingBinder(activity, 15)
                }
            }
            else -> {
                (p1 as BSSAccordionCV.State).apply {
                    title = activity
                        .getString(
                            R.string.feature_booking_stay_setting_title_minimum_stay_setting
                        )
                    this.expandedView = this@BookingSettingAccordionBinder.expandedView
                    expanded = activity.viewModel.rentCountAccordionExpanded
                    onExpandListener = OwnerBookingSettingBinder(activity, 4)
                }
            }
        }
    }
}
