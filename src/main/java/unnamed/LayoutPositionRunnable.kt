/*
 * Runs one layout step after being posted, with canScrollVertically holding a target y position in
 * modes 0-2 and a width fraction in every other mode. In modes 0-2 a view whose y differs from
 * that position is scrolled to; a matching y clears isMapExpanded and resets scrollRetryCount on
 * the activity.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.databinding.ActivityPreviewCreateKostBinding

// Modes 0-2 scroll the room detail to a view unless it already sits at the given position;
// any other mode sizes the active step indicator of the preview screen.
class LayoutPositionRunnable(
    val target: Any,
    val canScrollVertically: Float,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val activity = target as RoomDetailActivity
                // The test is exact Float equality. A null binding or view also counts as a
                // mismatch, but then let skips the scroll, so nothing changes in that pass.
                if (activity.scrollviewBinding?.reportTopDividerCV?.y != canScrollVertically) {
                    activity.scrollviewBinding?.reportTopDividerCV?.let { activity.scrollToView(it) }
                } else {
                    activity.isMapExpanded = false
                    activity.scrollRetryCount = 0
                }
            }

            1 -> {
                val activity = target as RoomDetailActivity
                if (activity.scrollviewBinding?.roomRelatedView?.y != canScrollVertically) {
                    activity.scrollviewBinding?.roomRelatedView?.let { activity.scrollToView(it) }
                } else {
                    activity.isMapExpanded = false
                    activity.scrollRetryCount = 0
                }
            }

            2 -> {
                val activity = target as RoomDetailActivity
                if (activity.roomTagBinding?.kosTypeRecyclerView?.y != canScrollVertically) {
                    activity.roomTagBinding?.kosTypeRecyclerView?.let { activity.scrollToView(it) }
                } else {
                    activity.isMapExpanded = false
                    activity.scrollRetryCount = 0
                }
            }

            else -> {
                val binding = target as ActivityPreviewCreateKostBinding
                // measuredWidth is 0 until the main indicator has been measured, and then the
                // active indicator becomes zero wide.
                val totalStepWidth = binding.mainStepIndicatorView.measuredWidth
                // Example: a measured width of 400 and a fraction of 0.25 give 100.0, and toInt
                // truncates this to 100.
                val totalWidthWithPercentage: Float = totalStepWidth * canScrollVertically
                binding.activeStepIndicatorView.layoutParams.width =
                    totalWidthWithPercentage.toInt()
                // requestLayout is needed because changing layoutParams.width alone does not lay
                // the view out again.
                binding.activeStepIndicatorView.requestLayout()
            }
        }
    }
}
