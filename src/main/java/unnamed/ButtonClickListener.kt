/*
 * Runs one callback chosen by the small code. With 0, it writes the rating, as text, into the
 * ShowReviewCV state passed in. With 1, it runs onClickOtherKos, and any other value runs
 * onReview.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.ShowReviewCV
import com.weldelin.dabang.feature.myKos.ui.components.StayPersonalizeCV

class ButtonClickListener(
    val viewState: StayPersonalizeCV.State,
    val small: Int,
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when(small) {
            0 -> {
                (it as ShowReviewCV.State).apply {
                    ratingValue = viewState.rating.toString()
                }
            }
            1 -> {
                viewState.onClickOtherKos?.invoke()
            }
            else -> {
                viewState.onReview?.invoke()
            }
        }
    }
}
