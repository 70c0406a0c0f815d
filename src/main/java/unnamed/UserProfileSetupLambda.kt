/*
 * Sets up the profile fragment: stores the not-verified text plus a trailing space in the view
 * model, makes the logout view open its dialog, tints the window bar with the host's primary
 * colour, then runs setupClickListener, registerObserver and setupView in that order.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.ui.fragments.UserProfileFragment
import com.weldelin.dabang.viewModels.MainViewModel

class UserProfileSetupLambda(private val fragment: UserProfileFragment) {
    operator fun invoke() {
        val mDashboardViewModel = fragment.viewModel
        mDashboardViewModel.messageNotVerified.value =
            fragment.getString(R.string.msg_not_verified) + " "
        fragment.binding.logoutView.setOnClickListener { fragment.showLogOutDialog() }
        fragment.setupWindowBarColor(fragment.hostActivity.getPrimaryColor())
        fragment.setupClickListener()
        fragment.registerObserver()
        fragment.setupView()
    }
}
