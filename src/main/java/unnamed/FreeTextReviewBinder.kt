/*
 * Review-screen callback whose action depends on mode. Mode 0 configures the text-area state with
 * a hint, a length limit, a text-change listener and error validation. Any other mode takes a
 * string directly. Both routes store the text in the activity's contentReview and rebind the
 * submit button from that text, so the button's state follows the current review text.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityFreeTextReviewBinding
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.ui.activities.FreeTextReviewActivity

class FreeTextReviewBinder(
    private val activity: FreeTextReviewActivity,
    private val binding: ActivityFreeTextReviewBinding,
    private val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (mode) {
            0 -> {
                val it = p0 as InputTextAreaCV.State
                activity.apply {
                    it.apply {
                        inputHint = getString(R.string.title_sharing_experience)
                        inputMaxLength = 5000
                        onAfterTextChangedListener = { text ->
                            contentReview = text
                            binding.submitReviewButton.bind(StateBinderLambda3(text, 22))
                        }
                        // The length check gives the error text, empty for a valid review.
                        onErrorValidationText = { text -> validateErrorInputArea(text) }
                    }
                }
            }
            else -> {
                // Repeats the listener's two steps for text that is passed in directly instead of
                // typed into the area.
                val it = p0 as String
                activity.apply {
                    contentReview = it
                    binding.submitReviewButton.bind(StateBinderLambda3(it, 22))
                }
            }
        }
        return Unit
    }
}
