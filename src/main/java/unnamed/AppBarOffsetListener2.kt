package unnamed

import com.google.android.material.appbar.AppBarLayout
import com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity
import kotlin.math.abs

/**
 * App bar of GoldPlusPackageDetailActivity (type 4): once the bar has scrolled its whole range
 * the package title moves into the toolbar, which then shows its bottom line; expanded, the big
 * title shows again and the toolbar is left empty.
 */
class AppBarOffsetListener2(
    private val activity: GoldPlusPackageDetailActivity,
    private val type: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val binding = activity.binding
        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            binding.packageTitle.alpha = 0f
            binding.goldPlusDetailToolbarView.setTitle(binding.packageTitle.text?.toString())
            binding.goldPlusDetailToolbarView.showToolbarLineView(true)
        } else {
            binding.packageTitle.alpha = 1f
            binding.goldPlusDetailToolbarView.setTitle(null)
            binding.goldPlusDetailToolbarView.showToolbarLineView(false)
        }
    }
}
