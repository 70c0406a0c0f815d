/*
 * Prepares the add-tenant onboarding screen: it sets the session flag isNeedOnBoardingAddTenant to
 * false, processes the launch intent, sets up the close icon, buttons and view pager, then
 * registers observers.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity

class OnBoardingAddTenantInitializer(private val activity: OnBoardingAddTenantActivity) {

    fun initialize(){
        MamiPaySession.isNeedOnBoardingAddTenant = false
        activity.viewModel.processIntent(activity.intent)
        activity.setupCloseIcon()
        activity.setupButtons()
        activity.setupViewPager()
        activity.registerObserver()
    }
}
