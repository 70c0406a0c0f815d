/*
 * Fills a rent item's state for one statistic of the tenant rent info view, chosen by index: total
 * chat, total booking, total paid, payment accuracy, average duration or average nominal rent. The
 * shared flags come from infoState, the shown value from rentState and the subtitle text from the
 * view. Each item also gets an image click handler built from rentState and the view.
 */
package unnamed

import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentInfoCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentItemCV

// index selects which rent statistic the item shows
class TenantRentInfoBinder(private val infoState: TenantRentInfoCV.State, private val rentState: TenantRentInfoCV.State, private val view: TenantRentInfoCV, private val index: Int) : (TenantRentItemCV.State) -> Unit {
    override fun invoke(childState: TenantRentItemCV.State) {
        // infoState and rentState are separate parameters that may be different objects; in every
        // case the flags come from the first and the displayed values from the second.
        val state = infoState
        val data = rentState
        val binder = view
        when (index) {
            0 -> {
                childState.apply {
                    isSharedInformation = state.isSharedInformation
                    // Only the chat and booking counts are trimmed of surrounding whitespace, and
                    // a null count stays null; the other statistics are assigned as they are.
                    title = data.totalChat?.trim()
                    isGoldPlus1 = state.isGoldPlus1
                    subtitle = binder.getStringResource(R.string.feature_tenant_bg_checker_total_chat_active)
                    // Handler indexes don't follow the item index: chat maps to 1, booking to 0,
                    // paid to 3, duration to 5 and nominal to 4, while accuracy uses the
                    // two-argument constructor.
                    imageOnClick = TenantRentInfoImageClickHandler(data, binder, 1)
                }
            }
            1 -> {
                childState.apply {
                    isSharedInformation = state.isSharedInformation
                    title = data.totalBooking?.trim()
                    isGoldPlus1 = state.isGoldPlus1
                    subtitle = binder.getStringResource(R.string.feature_tenant_bg_checker_total_booking)
                    imageOnClick = TenantRentInfoImageClickHandler(data, binder, 0)
                }
            }
            2 -> {
                childState.apply {
                    isSharedInformation = state.isSharedInformation
                    title = data.totalPaid
                    isGoldPlus1 = state.isGoldPlus1
                    // Only this subtitle turns a null resource lookup into an empty string.
                    subtitle = binder.getStringResource(R.string.feature_tenant_bg_checker_total_rental_payment).orEmpty()
                    imageOnClick = TenantRentInfoImageClickHandler(data, binder, 3)
                }
            }
            3 -> {
                childState.apply {
                    isSharedInformation = state.isSharedInformation
                    title = data.accuracyRent
                    isGoldPlus1 = state.isGoldPlus1
                    subtitle = binder.getStringResource(R.string.feature_tenant_bg_checker_accuracy_payment)
                    imageOnClick = TenantRentInfoImageClickHandler(binder, data)
                }
            }
            4 -> {
                childState.apply {
                    isSharedInformation = state.isSharedInformation
                    title = data.durationRent
                    isGoldPlus1 = state.isGoldPlus1
                    subtitle = binder.getStringResource(R.string.feature_tenant_bg_checker_average_duration_rent)
                    imageOnClick = TenantRentInfoImageClickHandler(data, binder, 5)
                }
            }
            else -> {
                childState.apply {
                    isSharedInformation = state.isSharedInformation
                    title = data.nominalRent
                    isGoldPlus1 = state.isGoldPlus1
                    subtitle = binder.getStringResource(R.string.feature_tenant_bg_checker_average_nominal_rent)
                    imageOnClick = TenantRentInfoImageClickHandler(data, binder, 4)
                }
            }
        }
    }
}
