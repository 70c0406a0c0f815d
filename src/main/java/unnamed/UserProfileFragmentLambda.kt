/*
 * Serves as a single callback class for the profile fragment, with behavior picked by arity. With
 * 0 it opens profile editing, with 1 it starts logout, and with 2 it returns the app object. Any
 * other value resolves the activity-scoped booking history view model.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.fragments.UserProfileFragment
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UserProfileFragmentLambda(val fragment: UserProfileFragment, val arity: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.arity) {
            0 -> return this.fragment.onClickEditView()
            
            1 -> {
                // The logout view is made unclickable before the API call, so further taps are
                // ignored while logout proceeds.
                this.fragment.binding.logoutView.isClickable = false
                return this.fragment.viewModel.callLogoutApi()
            }
            
            // A null activity makes this cast throw, because null cannot be cast to the non-null
            // DabangApp type.
            2 -> return this.fragment.activity?.application as DabangApp
            
            else -> {
                return this.fragment.activityViewModel<HistoryTenantBookingViewModel>().value
            }
        }
    }
}
