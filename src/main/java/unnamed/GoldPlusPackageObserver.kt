package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackageCV
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.GoldPlusPackageActivity
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity

/**
 * Observers of GoldPlusPackageActivity: 0 and 1 hand the v1 and v3 package responses to the view
 * model; 2 shows the loaded packages as cards in the grid (price click picks the package, the
 * learn-more link opens its detail) and tracks the bundling type.
 */
class GoldPlusPackageObserver(
    private val activity: GoldPlusPackageActivity,
    private val index: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> (value as? ApiResponse)?.let { activity.viewModel.handleGoldPlusPackagesResponse(it) }
            1 -> (value as? com.weldelin.dabang.lib.core.network.v3.ApiResponse)?.let {
                activity.viewModel.handleGoldPlusPackagesV3Response(it)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val packages = value as? List<GoldPlusPackageEntity> ?: return
                val grid = activity.binding.goldPlusGridLayout
                grid.removeAllViews()
                packages.forEachIndexed { index, goldPlusPackage ->
                    val card = GoldPlusPackageCV(activity)
                    card.bind {
                        goldPlusPackageEntity = goldPlusPackage
                        itemIndex = index
                        markupPrice = goldPlusPackage.markupPrice
                        discount = goldPlusPackage.discountPercentage?.takeIf { it > 0 }?.let { activity.getDiscountText(it) }
                        onPriceViewClickListener = PriceClickHandler(activity, goldPlusPackage, 1)
                        onLearnMoreClickListener = PriceClickHandler(activity, goldPlusPackage, 0)
                        // The choose button (under the price view's click area), as the package cards set it.
                        actionButtonState = ButtonCV.State().apply {
                            buttonWidth = -1
                            buttonText = activity.getString(com.weldelin.dabang.core.R.string.title_choose_package)
                            buttonType = if (index == 0) ButtonCV.ButtonType.SECONDARY else ButtonCV.ButtonType.PRIMARY
                            buttonSize = ButtonCV.ButtonSize.MEDIUM
                        }
                    }
                    grid.addView(card)
                }
                activity.trackGoldPlusType(packages)
            }
        }
    }
}
