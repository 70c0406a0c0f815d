/*
 * After a 250 ms pause, maps the chosen radio state to its filter id, hands it to the host
 * activity's filter listener, then dismisses the dialog.
 */
package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import kotlinx.coroutines.delay

internal suspend fun PaidBillingFilterSelector(dialog: PaidBillingFilterBottomDialog, state: RadioCVState?) {
    delay(250)
    // Yields null when state is null or no filter has a matching id, and that null is still passed
    // on.
    val selected = PaidBillingFilterBottomDialog.PaidBillingFilter.values()
        .firstOrNull { it.id == state?.id }
        ?.filterId
    val activity = dialog.requireActivity() as PaidBillingFilterBottomDialog.FilterFragmentListener
    activity.onFilterSelected(selected)
    dialog.dismiss()
}
