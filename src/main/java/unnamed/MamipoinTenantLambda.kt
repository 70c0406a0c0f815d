/*
 * Handles the tenant points screen, with caseIndex choosing the action. Case 0 opens the points
 * history. Cases 2 and 4 both open the point info screen, and case 3 opens the terms screen. Case
 * 1 fills the points card from the view model, and any other index shows or hides the loading
 * view. Every case except the last needs the fragment to be attached.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.extensions.orZero
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.TnCMamipointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.MamipoinTenantFragment
import com.weldelin.dabang.feature.mamipoin.ui.views.MamipoinTenantCardCV
import com.weldelin.dabang.feature.mamipoin.utils.toDisplayExpiredText

// caseIndex selects which of the fragment's callbacks this instance runs
class MamipoinTenantLambda(
    private val fragment: MamipoinTenantFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val view = value as View
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // clicks after detach fail here.
                val activity = fragment.requireActivity()
                fragment.startActivity(HistoryPointTenantActivity.onNewIntent(activity))
            }
            1 -> {
                val state = value as MamipoinTenantCardCV.State
                val viewModel = fragment.viewModel
                // orZero is applied because the LiveData value may be null before the first load.
                state.point = viewModel.totalMamipoint.value.orZero()
                val getMamipointResponse = viewModel.getMamipointResponse.value
                // If no response has arrived yet, the description is set to null.
                state.description = getMamipointResponse?.toDisplayExpiredText(fragment.requireContext())
            }
            2 -> {
                val view = value as View
                val activity = fragment.requireActivity()
                // Same target as case 4, so the two entry points behave identically.
                PointInfoTenantActivity.startActivity(activity)
            }
            3 -> {
                val view = value as View
                val activity = fragment.requireActivity()
                // The fixed label is passed along to the terms screen with the activity.
                TnCMamipointTenantActivity.startActivity(activity, "[User] MamiPoin Page")
            }
            4 -> {
                val view = value as View
                val activity = fragment.requireActivity()
                PointInfoTenantActivity.startActivity(activity)
            }
            else -> {
                // Here the value is a nullable Boolean loading flag rather than a View.
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    // A null flag leaves the visibility as it was. True shows the loading view and
                    // false removes it from layout.
                    fragment.binding.loadingView.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
                }
            }
        }
    }
}
