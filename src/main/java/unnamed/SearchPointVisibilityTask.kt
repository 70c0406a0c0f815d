/*
 * Runnable that shows or hides parts of the search point screen; kind picks which views, and
 * visible picks VISIBLE or GONE. Any kind other than 0 to 4 toggles the tab view. Kinds 1 and 4
 * both set lineSearchPoint2, in opposite senses, so whichever runs last decides it.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.SearchPointActivity

internal class SearchPointVisibilityTask(
    private val activity: SearchPointActivity,
    private val visible: Boolean,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> activity.binding.coverSuggestionView.visibility =
                if (visible) View.VISIBLE
                else View.GONE
            1 -> {
                val binding = activity.binding
                binding.subheaderSearchPointView.visibility = if (visible) View.VISIBLE else View.GONE
                binding.lineSearchPoint2.visibility = if (visible) View.VISIBLE else View.GONE
            }
            2 -> {
                val binding = activity.binding
                binding.actionEmptyLocationTextView.visibility = if (visible) View.VISIBLE else View.GONE
                binding.angleRightImageView.visibility = if (visible) View.VISIBLE else View.GONE
            }
            3 -> activity.binding.titleMyLocationTextView.visibility =
                if (visible) View.VISIBLE
                else View.GONE
            4 -> {
                val binding = activity.binding
                binding.suggestionView.visibility = if (visible) View.VISIBLE else View.GONE
                // Kind 4 is partly inverted: hiding the suggestions shows loading and
                // lineSearchPoint2. For visible false: suggestionView GONE, showLoading runs,
                // lineSearchPoint2 VISIBLE.
                if (!visible) activity.showLoading() else activity.dismissLoading()
                binding.lineSearchPoint2.visibility = if (!visible) View.VISIBLE else View.GONE
            }
            else -> activity.binding.tabSearchPointView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
