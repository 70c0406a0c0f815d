package unnamed

import android.annotation.SuppressLint
import androidx.core.view.GestureDetectorCompat
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener (type 5: the banner list of KosListSectionCV) that hands every touch to its
 * gesture detector and lets the view handle the touch as well.
 */
class GestureTouchListener(
    private val detector: GestureDetectorCompat?,
    private val type: Int
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        detector?.onTouchEvent(event)
        return false
    }
}
