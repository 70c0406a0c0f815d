/*
 * Fills in the state of one dashboard component from the fragment's current data, with the
 * component chosen by the action code. Action 0 configures the banner section, 1 the prime entry
 * point, and any other value the income section. The state passed in must be of the matching type,
 * or the cast throws ClassCastException. The bannerInfo string serves a different role in each
 * branch: banner info, promo label, or initially selected month.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeEntryPointCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.views.components.OwnerDashboardBannerSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardIncomeSectionCV

class DashboardStateInitializer(
    private val fragment: OwnerDashboardFragment,
    private val bannerInfo: String?,
    private val action: Int
) : (Any) -> Unit {
    override fun invoke(componentState: Any) {
        when (action) {
            0 -> (componentState as OwnerDashboardBannerSectionCV.State)
                .apply {
                    this.componentMargin = Rectangle(top = Spacing.x32)
                    // Restores the banner to the page stored in the fragment's bannerCounter.
                    this.currentPage = fragment.bannerCounter
                    this.bannerInfo = this@DashboardStateInitializer.bannerInfo
                    this.onChangeBannerPage = OwnerDashboardListener(fragment, 5)
                    this.onTrackerEvent = OwnerDashboardEventListener(fragment, 15)
                }
            1 -> (componentState as PrimeEntryPointCV.State)
                .apply {
                    this.componentMargin = Rectangle(
                        left = Spacing.x16,
                        top = Spacing.x12,
                        right = Spacing.x16
                    )
                    this.entryPointModel = fragment.emptyDashboard
                    this.buttonClickListener = OwnerDashboardListener(fragment, 1)
                    // The promo is active only for non-null, non-empty text. For example, null or
                    // "" gives false, yet the label below is still set to that same value.
                    this.activePromo = !bannerInfo.isNullOrEmpty()
                    this.promoLabel = bannerInfo
                    this.promoBackground = null
                    this.promoTextColor = null
                }
            else -> (componentState as OwnerDashboardIncomeSectionCV.State)
                .apply {
                    this.componentMargin = Rectangle(top = Spacing.x32)
                    // Falls back to the zero-rupiah string resource when the view model value is
                    // null. The same fallback applies to totalIncome.
                    this.initialMonthlyIncomeValue = fragment.viewModel.totalAmountPerMount.value
                        ?: fragment.getString(R.string.msg_zero_rupiah)
                    this.initialSelectedMonth = bannerInfo
                    this.totalIncome = fragment.viewModel.totalAmount.value
                        ?: fragment.getString(R.string.msg_zero_rupiah)
                    this.onClickListener = OwnerDashboardClickListener(fragment, 3)
                    this.loadingViewVisible = fragment.viewModel.isShowLoadingAmountPerMonth.value
                }
        }
    }
}
