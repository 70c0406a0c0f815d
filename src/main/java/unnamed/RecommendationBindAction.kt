package unnamed

import com.weldelin.dabang.feature.pprs.ui.components.RecommendationSwiperCV
import com.weldelin.dabang.feature.pprs.ui.helper.ProductRecommendationCVHelper

/**
 * Binds the recommendation swiper of ProductRecommendationCVHelper: shows the helper's
 * recommendations, and a tap on a card runs the extra action and then opens that card's link.
 */
class RecommendationBindAction(
    private val helper: ProductRecommendationCVHelper,
    private val additionalAction: (() -> Unit)?,
    private val type: Int
) : (RecommendationSwiperCV.State) -> Unit {

    override fun invoke(state: RecommendationSwiperCV.State) {
        val data = helper.recommendationData ?: ArrayList()
        state.recommendationData = data
        state.onItemClickListener = { index ->
            additionalAction?.invoke()
            helper.openDeepLink(data.getOrNull(index))
        }
    }
}
