/*
 * Reacts to one LiveData stream of a BudgetAllocationActivity, and the constructor's type picks
 * how each event is read. Type 1 takes a property entity: it sends the visit tracking event once
 * and fills the screen's views. Type 0 takes a budget allocation response: on success it returns a
 * result to the caller and closes the activity. Any other type passes an ApiResponse to the view
 * model. A null event does nothing, and an event of the wrong class throws ClassCastException at
 * the cast.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.mamiads.networks.responses.BudgetAllocationResponse
import com.weldelin.dabang.feature.mamiads.trackers.MamiAdsTracker
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

/**
 * A separate instance is needed for each stream, because type is fixed at construction and every
 * event is cast to the one class that type expects.
 */
class BudgetAllocationObserver(private val activity: BudgetAllocationActivity, private val type: Int): Observer<Any?> {

    override fun onChanged(event: Any?) {
        when(type) {
            1 -> {
                (event as PropertyMamiAdsEntity?)?.let { property ->
                    activity.viewModel.mamiAdsTrackerModel?.let { model ->
                        if (!activity.viewModel.isBudgetAllocationTracked) {
                            // isBudgetAllocationTracked lives on the view model, so a property
                            // emitted again sends no second visit event. Nothing is sent while
                            // mamiAdsTrackerModel is null, and the flag then stays false.
                            MamiAdsTracker.trackBudgetAllocationVisited(activity, property, model)
                            activity.viewModel.isBudgetAllocationTracked = true
                        }
                    }
                    activity.binding.apply {
                        kosPhotoImageView.loadImageUrlWithPlaceHolder(property.photoUrl?.medium.orEmpty(), R.drawable.ic_placeholder_kos2)
                        visitsTextView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(activity, R.drawable.ic_click), null, null, null)
                        // A null premiumPromote counts as not maximum, so the restricted option is
                        // checked in that case.
                        val isBudgetMaximum = property.premiumPromote?.isMaximumBudgetType() ?: false
                        if (isBudgetMaximum) {
                            dailyMaxRadioButton.isChecked = true
                        } else {
                            restrictedRadioButton.isChecked = true
                        }
                        // The input mode is switched with the same flag used for the radio
                        // buttons, so the nominal input and the checked option agree.
                        activity.updateNominalInputMode(isBudgetMaximum, false)
                        kosNameTextView.text = property.roomName
                        kosTypeTextView.text = property.unitType
                    }
                }
            }
            // A response whose isStatus is false falls through with no action, so the activity
            // stays open.
            0 -> {
                (event as BudgetAllocationResponse?)?.let { response ->
                    if (response.isStatus) {
                        // The text built from the server message goes back under the
                        // "success_budget_change" extra, and the calling screen receives it with
                        // RESULT_OK.
                        val messageBudgetChange = activity.getMessageBudgetAllocation(response.message)
                        val resultIntent = Intent().apply {
                            putExtra("success_budget_change", messageBudgetChange)
                        }
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        // finish comes after setResult, so the result is already set when the
                        // activity closes.
                        activity.finish()
                    }
                }
            }
            else -> {
                (event as ApiResponse?)?.let { response ->
                    activity.viewModel.handleBudgetDefaultResponse(response)
                }
            }
        }
    }
}
