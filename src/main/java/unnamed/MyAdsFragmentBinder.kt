/*
 * Dispatches on kind to MyAdsFragment work: setting up the warning alert, reacting to Boolean
 * flags, a dropdown selection, the bulk-allocation action and menu clicks.
 */
package unnamed

import com.weldelin.dabang.core.utils.convertFromHtml
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.ui.fragments.MyAdsFragment

class MyAdsFragmentBinder(val fragment: MyAdsFragment, val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Any kind above 4, and any negative kind, passes p1 as an Int to handleMenuClick.
        when (kind) {
            0 -> {
                // Sets up a closable warning alert with spacing-token margins, an HTML-converted
                // description and a see-more button that runs MyAdsFragmentCallback with code 3.
                with(p1 as AlertCV.State) {
                    componentMargin = Rectangle(Spacing.x16, Spacing.x12, Spacing.x16)
                    isAlertCloseIconVisible = true
                    alertType = AlertType.WARNING_ALERT
                    // requireContext() throws when the fragment is detached, so this binding must
                    // run while the fragment is attached.
                    alertDescription = convertFromHtml(fragment.requireContext().getString(R.string.mamiads_increase_ads_with_click_pay))
                    alertButtonText = fragment.requireContext().getString(R.string.see_more_info)
                    linkCVState.textStyle = R.style.Link2_Bold
                    onAlertCloseClickListener = { NoOpDismissListener(7).invoke() }
                    onAlertButtonClickListener = { MyAdsFragmentCallback(fragment,3).invoke() }
                }
            }
            1 -> {
                // Only false re-renders the property components, and true does nothing.
                if (!(p1 as Boolean)) {
                    fragment.renderPropertyComponents()
                }
            }
            2 -> {
                fragment.setDropDownSelected(p1 as DropdownItem)
                fragment.viewModel.loadOwnerProfile()
            }
            3 -> {
                if (!(p1 as Boolean)) {
                    fragment.bindBulkAllocationSwitch(false)
                }
            }
            4 -> {
                // If the balance is below the minimum allocation, the low-balance modal shows and
                // the switch is forced off instead of opening the bulk modal.
                if (fragment.viewModel.isMamiAdsBalanceLessMinimalAllocation()) {
                    fragment.showLowBalanceModal(true)
                    fragment.bindBulkAllocationSwitch(false)
                } else {
                    fragment.showBulkAllocationModal()
                }
            }
            else -> fragment.handleMenuClick(p1 as Int)
        }
    }
}
