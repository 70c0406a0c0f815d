/*
 * Observes LiveData values for the Gold Plus kos list screen and routes each one by a type code
 * fixed at construction. Codes 0 and 3 pass non-null API responses to the view model. Code 1
 * records a sent request and opens the finish dialog. Code 2 toggles the shimmer. Any other code
 * takes a Boolean and, when true, renders the kos components and logs the visit. The view model is
 * cast to GoldPlusSubmissionViewModel wherever kosList is read.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.databinding.ActivityGoldPlusRegistrationKosListBinding
import com.weldelin.dabang.feature.base.trackers.GoldPlusSubmissionTracker
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.showIf
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.goldplus.GoldPlusSubmissionModel
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import com.weldelin.dabang.viewModels.GoldPlusSubmissionViewModel
import com.weldelin.dabang.views.FinishGoldPlusRegistrationDialog

class GoldPlusKosListObserver(
    private val activity: GoldPlusRegistrationKosListActivity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Because the value is typed Any?, each branch casts it to the type its code expects.
        when (type) {
            0 -> (value as ApiResponse?)?.let { activity.viewModel.handleGoldPlusSubmissionsResponse(it) }
            1 -> (value as GoldPlusSubmissionModel?)?.let {
                // totalPrice is the selected kos count times the package price, with a missing
                // price taken as 0. For example, 3 kos at 150000 gives 450000, and a null price
                // gives 0.
                OwnerGoldPlusTracker.trackRequestSent(
                    activity,
                    DormeLorSession.ownerName,
                    activity.viewModel.goldPlusPackage?.code,
                    (activity.viewModel as GoldPlusSubmissionViewModel).kosList.size,
                    activity.viewModel.getTotalSelectedKos(),
                    activity.viewModel.goldPlusPackage?.id,
                    activity.viewModel.goldPlusPackage?.price,
                    totalPrice = activity.viewModel.getTotalSelectedKos() * (
                            activity.viewModel.goldPlusPackage?.price ?: 0L
                            )
                )
                // The dialog's close listener is GoldPlusKosListActions with code 1, and the
                // dialog is shown on the activity's fragment manager.
                FinishGoldPlusRegistrationDialog().apply {
                    onCloseClickListener = GoldPlusKosListActions(activity, 1)
                    show(activity.supportFragmentManager)
                }
            }
            // True shows the shimmer view and false removes it from layout with GONE.
            2 -> (value as Boolean).let {
                (activity.binding as ActivityGoldPlusRegistrationKosListBinding).kosShimmerView.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
            3 -> (value as ApiResponse?)?.let { activity.viewModel.handleKosListResponse(it) }
            else -> (value as Boolean).let {
                // A false value does nothing. A true value renders the components, sets
                // selectKosView through showIf with action code 2, and then records the visit with
                // the current kos list size.
                if (it) {
                    activity.renderKosGoldPlusComponents()
                    (activity.binding as ActivityGoldPlusRegistrationKosListBinding).selectKosView.showIf(
                        GoldPlusKosListActions(activity, 2)
                    )
                    GoldPlusSubmissionTracker.trackKosListVisited(
                        activity,
                        DormeLorSession.ownerName,
                        activity.viewModel.goldPlusPackage?.code,
                        (activity.viewModel as GoldPlusSubmissionViewModel).kosList.size
                    )
                }
            }
        }
    }
}
