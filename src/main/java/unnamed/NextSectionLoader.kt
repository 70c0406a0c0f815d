package unnamed

import com.weldelin.dabang.ui.fragments.MainFragment

/** At the list's end, loads the first home section that has not loaded yet. */
class NextSectionLoader(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.customHomePageSections.value?.firstOrNull { !it.hasLoaded }?.let { fragment.viewModel.loadCustomSection(it) }
    }
}
