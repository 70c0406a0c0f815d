/*
 * Records when the booking form opened, then registers observers and renders the view. After that
 * it hands the intent and a remote config message to the view model.
 */
package unnamed

import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity

internal suspend fun setupTenantBookingForm(activity: TenantBookingFormActivity) {
    activity.viewModel.openTimestamp = System.currentTimeMillis()
    activity.registerObserver()
    activity.renderView()
    activity.viewModel.processIntent(
        activity.intent,
        activity.remoteConfig.getString("after_night_booking_validation_message")
    )
}
