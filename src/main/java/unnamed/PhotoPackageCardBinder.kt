package unnamed

import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.feature.mamiphoto.ui.components.PhotoPackageCV

/**
 * Fills a photo package card of PhotoPackageActivity (type 29): name, benefits and the price to
 * pay. With a GoldPlus discount the regular price shows struck through beside it. The buy button
 * checks the property availability for the package.
 */
class PhotoPackageCardBinder(
    private val type: Int,
    private val model: PhotoModel,
    private val activity: PhotoPackageActivity
) : (PhotoPackageCV.State) -> Unit {

    override fun invoke(state: PhotoPackageCV.State) {
        val hasDiscount = model.goldPlusDiscountAmount > 0L
        state.title = model.name
        state.benefits = model.benefits
        state.price = model.finalPrice
        state.markupPrice = if (hasDiscount) model.price else null
        state.isShowMarkupPrice = hasDiscount
        state.buttonClickListener = { activity.viewModel.loadPropertyAvailability() }
    }
}
