package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import kotlinx.coroutines.CoroutineScope

class SummaryPackagePrimeSetup(
    val fragment: SummaryPackagePrimeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Observers are registered before the first bind, so later changes to the selected package
        // reach the view.
        fragment.registerObserver()
        // Binds whatever is currently selected, which may be null, without waiting for the
        // observer.
        fragment.bindPackageSelectedView(fragment.viewModel.primeSelectedModel.value)
        with(fragment.binding) {
            propertyDivider.bind(BindingActionDispatcher2(6))
            titlePackageTextView.bind(SummaryPackagePrimeHandler(fragment, 5))
            previewAdsButtonCv.bind(SummaryPackagePrimeHandler(fragment, 6))
            packageDividerCv.bind(BindingActionDispatcher2(7))
        }
    }
}
