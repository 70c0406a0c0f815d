/*
 * Serves two callbacks of the owner kos review component, chosen by type.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.views.components.OwnerKosReviewCV

// type 0 copies the review state into a new component, any other value handles a click
class OwnerKosReviewBinder(
    private val state: OwnerKosReviewCV.State,
    private val type: Int
) : (Any?) -> Unit {

    override operator fun invoke(view: Any?) {
        when (type) {
            0 -> {
                // The argument must be the target state, or the cast throws ClassCastException.
                with(view as OwnerKosReviewCV.State) {
                    // Only the margin (bottom x8) is set fresh. Every other field is copied from
                    // the captured state, including its click listener, so the new component
                    // reuses the same click action.
                    componentMargin = Rectangle(bottom = Spacing.x8)
                    imageUrl = state.imageUrl
                    kosName = state.kosName
                    ratingAverage = state.ratingAverage
                    reviewCount = state.reviewCount
                    onClickListener = state.onClickListener
                }
            }
            else -> {
                // The view is only cast, never used. A null listener means the click does nothing.
                with(view as View) {
                    state.onClickListener?.invoke()
                }
            }
        }
    }
}
