/*
 * Sets up MamipoinTenantFragment by registering observers before rendering its point, loyalty and
 * navigation items.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.fragments.MamipoinTenantFragment

fun TenantFragmentInitializer(fragment: MamipoinTenantFragment) {
    with(fragment) {
        registerObserver()
        renderPoint()
        renderLoyaltyLevel()
        renderHistoryNavItem()
        renderHowToNavItem()
    }
}
