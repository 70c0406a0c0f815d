package unnamed

import android.view.View
import com.mancj.slideup.SlideUp

/**
 * Dims the screen behind a sliding panel: the dim layer fades with the slide (0 shown .. 100
 * hidden) and shows only while the panel does.
 */
class SlidingViewListener(private val dimView: View) : SlideUp.Listener.Events {
    override fun onSlide(percent: Float) {
        dimView.alpha = 1 - (percent / 100)
    }

    override fun onVisibilityChanged(visibility: Int) {
        dimView.visibility = if (visibility == View.GONE) View.GONE else View.VISIBLE
    }
}
