/*
 * Sets up the MamiPrime register screen in this order: divider, observers, toolbar, intent
 * processing, buttons, then the view pager.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeRegisterV2Activity

internal suspend fun MamiPrimeRegisterV2Activity.setupMamiPrimeRegisterV2() {
	binding.dividerCV.bind(ComponentStateBinder(21))

	registerObserver()

	bindToolbarView()

	viewModel.processIntent(intent)

	bindButtonView()

	setupViewPager()
}
