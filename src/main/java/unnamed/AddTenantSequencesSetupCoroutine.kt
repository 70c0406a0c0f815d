/*
 * Sets up the activity in a fixed order: observers are registered before the view model processes
 * the launch intent, then the toolbar and view pager.
 */
package unnamed

import com.dormelor.pay.ui.activities.AddTenantSequencesActivity

class AddTenantSequencesSetupCoroutine(private val activity: AddTenantSequencesActivity){
    suspend fun setup(){

            activity.registerObservers()

            activity.viewModel.processIntent(activity.intent)

            activity.setupToolbarBackImageEvent()

            activity.setupViewPager()

    }
}
