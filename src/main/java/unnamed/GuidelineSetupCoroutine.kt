/*
 * Prepares the guideline fragment: its observer is registered before the view model loads
 * guidelines and scheme, then the adapter, recycler view and extra listeners are set up.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.fragments.MamipoinGuidelineFragment

class GuidelineSetupCoroutine(
    private val fragment: MamipoinGuidelineFragment
) {
    suspend operator fun invoke() {
        fragment.observeMamipointGuideline()
        fragment.viewModel.loadMamipointGuidelines()
        fragment.viewModel.loadMamipointScheme()
        fragment.setupAdapter()
        fragment.setupRecyclerView()
        fragment.setAdditionalListener()
    }
}
