package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity

// Back navigation (index 0) or the adapter of the package benefits list
class GoldPlusPackageDetailLambda(
    private val activity: GoldPlusPackageDetailActivity,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when(index) {
        // Unit is returned after going back, as the function must return a value.
        0 -> Unit.also { activity.onBackPressed() }
        else -> activity.binding.packageBenefits.linearLayoutAdapter(activity)
    }

}
