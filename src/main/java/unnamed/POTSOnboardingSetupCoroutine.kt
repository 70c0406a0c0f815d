/*
 * Sets up the onboarding screen in order: toolbar, next-button click routing, observers, then the
 * onboarding API load.
 */
package unnamed

import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingTenantActivity

internal suspend fun POTSOnBoardingTenantActivity.runPOTSOnboardingSetup() {
    setToolbar()
    binding.nextButton.setOnClickListener(ClickRouter(this, 1))
    registerObserver()
    viewModel.loadOnBoardingAPI()
}
