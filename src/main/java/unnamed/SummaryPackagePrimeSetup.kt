/*
 * Sets up the fragment's summary screen. It registers the observer, binds the currently selected
 * package when one exists, and then attaches bind callbacks to four views of the summary binding.
 * Each lambda creates a new dispatcher with a fixed kind number on every run. The kinds belong to
 * two different classes, so kind 6 in one class and kind 6 in the other are unrelated.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import kotlinx.coroutines.CoroutineScope

class SummaryPackagePrimeSetup(
    val fragment: SummaryPackagePrimeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.registerObserver()
        // Binds whatever is currently selected, if any, without waiting for the observer.
        fragment.viewModel.primeSelectedModel.value?.let { fragment.bindPackageSelectedView(it) }
        with(fragment.summaryBinding) {
            propertyDivider.bind { BindingActionDispatcher2(6)(this) }
            titlePackageTextView.bind { SummaryPackagePrimeHandler(fragment, 5)(this) }
            previewAdsButtonCv.bind { SummaryPackagePrimeHandler(fragment, 6)(this) }
            packageDividerCv.bind { BindingActionDispatcher2(7)(this) }
        }
    }
}
