/*
 * Sets up the add-tenant form: the view model reads the launch intent first, then the toolbar,
 * observers, pager and click actions are wired, and screenshots are disabled.
 */
package unnamed

import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.dormelor.pay.ui.activities.FormAddTenantActivity

internal fun FormAddTenantActivity.setup() {

    viewModel.processIntent(intent)

    binding.toolbarView.apply {
        setTitle(getTitleForToolbar())
        setOnBackPressed {
            onBackPressed()
        }
    }

    registerObserver()
    setViewPager()
    setupActionClick()

    disableScreenShoot()
}
