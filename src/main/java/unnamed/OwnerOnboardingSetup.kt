package unnamed

import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity

// Sets up the toolbar, the next button and the observers, then loads the owner onboarding data
fun ownerOnboardingSetup(activity: POTSOnBoardingOwnerActivity) {
    activity.setToolbar()
    activity.binding.nextButton.setOnClickListener(ClickRouter(activity, 0))
    // Observers are registered before loadOnBoardingOwnerAPI is called.
    activity.registerObserver()
    activity.viewModel.loadOnBoardingOwnerAPI()
}
