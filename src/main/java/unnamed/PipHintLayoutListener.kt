/*
 * Pushes a view's window position into a coroutine producer whenever a layout pass changes its
 * bounds.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.activity.positionInWindow
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the view's position in the window whenever its layout bounds change.
 */
class PipHintLayoutListener(private val producer: ProducerScope<Rect?>) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            // offer does not suspend, which a view callback cannot do; a position the channel
            // can't accept at once is not queued.
            producer.offer(view.positionInWindow())
        }
    }
}
