/*
 * Supplies three actions for the prime package summary fragment, picked by mode. One builds a
 * two-column grid adapter for the packages list and returns it; the others set the view model's
 * viewPageId and return Unit.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter

// mode 0 builds the packages grid adapter, mode 1 and others switch the view page.
class PackagePrimeFragmentAction(private val fragment: SummaryPackagePrimeFragment,
                                          private val mode: Int) : Function0<Any?> {
    public override fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                // Two columns; the only branch whose result is not Unit.
                return fragment.summaryBinding.packagesRecyclerView.gridLayoutAdapter(fragment.requireContext(), 2)
            }
            1 -> {
                fragment.viewModel.viewPageId.value = 1
            }
            else -> {
                // Any mode other than 0 and 1 falls back to page 0.
                fragment.viewModel.viewPageId.value = 0
            }
        }
        // Returning Unit gives the page-switch branches a non-null result for callers expecting
        // Any?.
        return Unit
    }
}
