/*
 * Sets up the Mamipoint guideline screen: it observes guidelines before asking the view model to
 * load them, then sets up the questions section.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.fragments.GuidelineMamipointTenantFragment

class MamipointGuidelineLoader(val fragment: GuidelineMamipointTenantFragment) {

    suspend fun load() {
        fragment.observeMamipointGuideline()
        fragment.viewModel.loadMamipointGuidelines()
        fragment.setupQuestionMore()
    }
}
