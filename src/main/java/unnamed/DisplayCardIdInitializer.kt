/*
 * Wires the top and bottom views to one listener type told apart by index 0 or 1, then shows the
 * image.
 */
package unnamed

import com.weldelin.dabang.DisplayCardIdActivity

class DisplayCardIdInitializer(
    private val activity: DisplayCardIdActivity
) {

    fun initialize() {
        activity.binding.topView.setOnClickListener(DisplayCardClickListener(activity, 0))
        activity.binding.bottomView.setOnClickListener(DisplayCardClickListener(activity, 1))
        activity.processShowImage()
    }
}
