/*
 * Turns the month dialog's string, month first and then year joined by a dash, into the view
 * model's date filter and reloads both billing tabs. If either part is not a number, the filter
 * and tracking are skipped, but the dialog is still dismissed.
 */
package com.weldelin.dabang.ui.activities.billing

import com.dormelor.pay.interfaces.EventListener
import com.dormelor.pay.trackers.BillingManagementTracker

class BillingActivityDateListener(
    private val activity: BillingActivity
): EventListener<String> {

    override fun onEvent(value: String?) {
        value?.let {
            val split = it.split("-")
            // The year is parsed first. A non-number in either part leaves only the let block, so
            // the dismiss below still runs.
            val year = split[1].toIntOrNull() ?: return@let
            val month = split[0].toIntOrNull() ?: return@let
            BillingManagementTracker.trackBMFilter(
                    activity,
                    "filter timerange")
            activity.viewModel.setFilterDate(month, year)
            activity.reloadFragments()
        }
        activity.monthDialog?.dismiss()
    }

}
