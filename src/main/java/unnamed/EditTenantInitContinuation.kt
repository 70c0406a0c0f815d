/*
 * Records the screen's open time, passes the launch intent to the view model, then builds the
 * view.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity

fun EditTenantInformationActivity.initEditTenant() {
    viewModel.openTimestamp = System.currentTimeMillis()
    viewModel.processIntent(intent)
    setupView()
}
