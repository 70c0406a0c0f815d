/*
 * Starts observing guidelines, then loads the guidelines and the scheme, then sets up the adapter.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.fragments.SchemeMamipointFragment

private suspend fun SchemeMamipointFragment.setupSchemeMamipoint() {
	observeMamipointGuideline()

	viewModel.loadMamipointGuidelines()
	viewModel.loadMamipointScheme()

	setupAdapter()
}
