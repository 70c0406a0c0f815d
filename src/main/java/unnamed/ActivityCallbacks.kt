/*
 * Configures the promo and voucher screen's components and reacts to list events, with index
 * choosing one branch per instance. Each branch casts the untyped value to the type it expects, so
 * a mismatched value throws ClassCastException. The branches read or write the activity's adapter,
 * view model and resources.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.dpToPxInt
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV
import com.weldelin.dabang.ui.activities.PromoAndVoucherActivity

// Holds several of the activity's callbacks; index selects which one runs.
class ActivityCallbacks(
    @JvmField val activity: PromoAndVoucherActivity,
    @JvmField val index: Int
) : (Any?) -> Unit {

    /**
     * Index 0 and indexes 3 and above expect a component State to mutate in place, index 1 expects
     * an Int, and index 2 ignores the value.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as CloseNavBarCV.State
                state.onCloseListener = CloseNavBarListener(activity, 26)
            }
            1 -> {
                val intValue = value as Int
                // Loads more only when the value is positive and the list already holds items; a
                // value of 0, or an empty adapter, does nothing.
                if (intValue > 0 && activity.voucherAdapter.value.adapterItemCount > 0) {
                    activity.viewModel.loadMoreVoucher()
                }
            }
            2 -> {
                activity.renderComponentList()
            }
            3 -> {
                val state = value as RectangleSkeletonCV.State
                state.componentPadding = Rectangle(Spacing.x18, Spacing.x16, Spacing.x18)
                state.height = 122.dpToPxInt(activity)
                // Fills all eight entries of the radius array with the same medium corner radius.
                state.cornerRadius = FloatArray(8) { CornerRadius.MEDIUM.value }
            }
            4 -> {
                val state2 = value as EmptyStateCV.State
                state2.componentMargin = Rectangle(Spacing.x16, Spacing.x64, Spacing.x16)
                state2.title = activity.getString(R.string.no_voucher)
                state2.subtitle = activity.getString(R.string.voucher_will_be_available_here)
                state2.illustration = Illustration.EMPTY_STATE
                state2.illustrationSize = ImageSize(-1, 243.dpToPxInt(activity))
            }
            else -> {
                // Any index other than 0 to 4 lands here, styling a small 24 by 96 dp skeleton
                // instead of the 122 dp tall one above.
                val state3 = value as RectangleSkeletonCV.State
                state3.componentPadding = Rectangle(Spacing.x18, Spacing.x16, Spacing.x18)
                state3.height = 24.dpToPxInt(activity)
                state3.width = 96.dpToPxInt(activity)
                state3.cornerRadius = FloatArray(8) { CornerRadius.MEDIUM.value }
            }
        }
    }
}
