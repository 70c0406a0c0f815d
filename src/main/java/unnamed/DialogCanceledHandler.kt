package unnamed

import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment

/**
 * A canceled GoldPlus onboarding sheet of the owner dashboard: closes it and dequeues its popup, [kind] 1 the
 * onboarding intercept, any other kind the onboarding reminder.
 */
class DialogCanceledHandler(
    private val dialog: BottomConfirmationV3Dialog,
    private val fragment: OwnerDashboardFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        dialog.hide()
        fragment.viewModel.removeQueueShowingPopupDashboard(
            if (kind == 1) OwnerDashboardPopupEnum.GP_ONBOARDING_DIALOG else OwnerDashboardPopupEnum.GP_ONBOARDING_REMINDER_DIALOG
        )
    }
}
