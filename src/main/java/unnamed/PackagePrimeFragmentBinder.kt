/*
 * Bundles three PackagePrimeFragment callbacks into one Function1, and action picks which one
 * runs. The first fills the placements pager from a loaded package response and picks its start
 * page. The other two style TextViewCV states for the quota text and the title text. Each branch
 * casts its argument, so a caller must pair each action with the matching value type, or the cast
 * throws.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.networks.responses.PackagePrimeResponse
import com.weldelin.dabang.feature.mamiprime.ui.fragments.PackagePrimeFragment
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class PackagePrimeFragmentBinder(
    private val fragment: PackagePrimeFragment,
    private val action: Int
) : Function1<Any?, Unit> {

    // 0 binds the package response, 1 the quota text, any other action the title text
    override fun invoke(it: Any?) {
        when (action) {
            // A null response is skipped and leaves the pager untouched.
            0 -> {
                (it as PackagePrimeResponse?)?.let { data ->
                    fragment.bindPlacementsViewPager(data.placements)
                    // A null primeSelected leaves the page where bindPlacementsViewPager left it.
                    // For example, "srp" jumps to page 1 and any other value to page 0, both
                    // without smooth scrolling.
                    fragment.viewModel.primeSelected?.let { primeSelected ->
                        if (primeSelected == "srp") {
                            fragment.binding.packageViewPager.setCurrentItem(1, false)
                        } else {
                            fragment.binding.packageViewPager.setCurrentItem(0, false)
                        }

                    }
                }
            }
            1 -> {
                (it as TextViewCV.State).apply {
                    // Uses horizontal x16 and vertical x8 padding, while the title branch passes
                    // only x16.
                    componentPadding = Rectangle(Spacing.x16, Spacing.x8)
                    // Reads the nullable context, so the text becomes null when the fragment is
                    // detached, whereas the title branch's Fragment.getString throws in that case.
                    text = fragment.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.location_limit_within_quota)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                    lineSpacing = Spacing.x4.value.toFloat()
                    textColor = ColorPalette.TUNDORA
                }
            }
            else -> {
                (it as TextViewCV.State).apply {
                    componentPadding = Rectangle(Spacing.x16)
                    text = fragment.getString(com.weldelin.dabang.feature.mamiprime.R.string.feature_mamiprime_title_not_gp)
                    textColor = ColorPalette.BOULDER
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                    lineSpacing = Spacing.x4.value.toFloat()
                }
            }
        }
    }
}
