/*
 * Copies the view model's selected add-on fees and hands the copy to an ArgTask (kind 3), which
 * runs on the UI thread.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.AddFacilityAddFeeActivity

suspend fun selectedAddFeesUpdater(activity: AddFacilityAddFeeActivity)  {
    // The copy keeps the UI-thread task from seeing later changes to the view model's list.
    val selectedAddFees = ArrayList(activity.viewModel.selectedAddFees)
    activity.runOnUiThread(ArgTask(3, selectedAddFees, activity))
}
