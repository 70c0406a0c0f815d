package unnamed

import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.ui.activities.GoldPlusPackageActivity

/**
 * Clicks of a GoldPlus package card: [kind] 0 is the learn-more link (package detail), any other kind the price view
 * (choose the package).
 */
class PriceClickHandler(
    private val activity: GoldPlusPackageActivity,
    private val goldPlusPackage: GoldPlusPackageEntity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.openPackageDetail(goldPlusPackage)
            else -> activity.handlePriceClickListener(goldPlusPackage)
        }
    }
}
