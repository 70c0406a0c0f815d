/*
 * Sets up the owner contract detail screen in a fixed order: block screenshots, register
 * observers, build the header and section list, then check the owner login.
 */
package unnamed

import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity

internal fun OwnerContractDetailActivity.initializeOwnerContractDetail() {
    disableScreenShoot()
    registerObservers()
    setupHeader()
    setupSectionList()
    checkOwnerLoggedIn()
}
