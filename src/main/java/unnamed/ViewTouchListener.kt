package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity

/**
 * Touch listener by type. 0: an EditText with a clear icon at its end (set by MultiFocusListener
 * while focused); lifting the finger on the icon clears the text and consumes the touch. 5: the
 * MamiTour landing's Matterport tour, whose touches also go to the activity's gesture detector.
 * Other types let the touch go on to the view.
 */
class ViewTouchListener(private val target: Any, private val type: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (type == 5) (target as MamiTourOnBoardingActivity).gestureDetector?.onTouchEvent(event)
        if (type != 0) return false
        val editText = target as EditText
        val endDrawable = editText.compoundDrawables[2] ?: return false
        if (event.action == MotionEvent.ACTION_UP &&
            event.x >= editText.width - editText.paddingRight - endDrawable.bounds.width()
        ) {
            editText.text?.clear()
            return true
        }
        return false
    }
}
