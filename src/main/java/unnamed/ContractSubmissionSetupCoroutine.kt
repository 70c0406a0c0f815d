/*
 * Sets up a ProcessTenantContractSubmissionActivity from a coroutine: the view model processes the
 * launch intent before the toolbar, view pager and observers are set up.
 */
package unnamed

import com.dormelor.pay.ui.activities.ProcessTenantContractSubmissionActivity

class ContractSubmissionSetupCoroutine(val activity: ProcessTenantContractSubmissionActivity) {

    suspend operator fun invoke(){

        activity.viewModel.processIntent(activity.intent)
        activity.setupToolbar()
        activity.setupViewPager()
        activity.registerObservers()

    }

}
