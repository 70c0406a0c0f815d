/*
 * Chooses and draws one ribbon in the discount view, checking in order the given flash-sale text,
 * an available voucher for the property, then the property's fomo signal, and hides the view when
 * none applies. Because render suspends, it must be called from a coroutine.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.databinding.LayoutContactPropertyBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class RoomDetailRibbonRenderer(
    private val text: CharSequence?,
    private val binding: LayoutContactPropertyBinding,
    private val activity: RoomDetailActivity
) {
    suspend fun render() {
        val text = text

        if (text != null) {
            binding.discountView.setViewPadding(Spacing.x16, Spacing.x8)
            activity.renderFlashSaleRibbon(
                binding.discountView,
                text,
                activity.viewModel.hasAvailableVoucher(
                    activity.propertyEntity
                )
            )

        } else if (activity.viewModel.hasAvailableVoucher(activity.propertyEntity)) {
            binding.discountView.setViewPadding(Spacing.x16, Spacing.x8)
            activity.renderPromoAndVoucherRibbon(binding.discountView)

        } else if (activity.propertyEntity.fomoSignal != null) {
            // Survey fomo signals get x16 as the first padding value and others get x8; a null
            // isSurvey counts as not a survey.
            binding.discountView.setViewPadding(
                if (activity.propertyEntity.fomoSignal?.isSurvey == true) Spacing.x16 else Spacing.x8,
                Spacing.x8
            )
            binding.discountView.renderFomoRibbon(activity.propertyEntity.fomoSignal)
        } else {
            binding.discountView.gone()
        }
    }
}
