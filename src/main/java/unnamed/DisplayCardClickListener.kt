package unnamed

import android.view.View
import com.weldelin.dabang.DisplayCardIdActivity

/**
 * The taps around the shown card (code 0 the top view, 1 the bottom view, as DisplayCardIdInitializer sets them):
 * either closes the screen.
 */
class DisplayCardClickListener(private val activity: DisplayCardIdActivity, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onDismiss()
    }
}
