package unnamed

import com.weldelin.dabang.ui.activities.GoldPlusPackageActivity

/**
 * Actions of GoldPlusPackageActivity: 0 the toolbar back press, 1 the "read about GoldPlus" help
 * entry, which opens the package detail page without a chosen package.
 */
class GoldPlusPackageClickHandler(
    private val activity: GoldPlusPackageActivity,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> activity.onBackPressed()
            else -> activity.openPackageDetail()
        }
    }
}
