/*
 * Decides whether the web page's pull-to-refresh stays enabled after each touch. The down time and
 * scroll offset are kept in Ref holders passed in by its creator. Touch actions other than down
 * and up leave everything unchanged.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.dormelor.pay.databinding.ActivityWebViewBinding
import com.dormelor.pay.ui.activities.InvoiceActivity

import kotlin.jvm.internal.Ref

class SwipeRefreshTouchListener(private val lastDownTime: Ref.LongRef, private val lastScrollY: Ref.IntRef, private val activity: InvoiceActivity, private val binding: ActivityWebViewBinding) : View.OnTouchListener {
    public override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastDownTime.element = System.currentTimeMillis()
            lastScrollY.element = v.scrollY
        } else if (event.action == MotionEvent.ACTION_UP) {
            val pressDuration = System.currentTimeMillis() - lastDownTime.element
            // A plain tap re-enables pull-to-refresh; a longer press only does so if the page was scrolled
            if (pressDuration >= ViewConfiguration.getTapTimeout()) {
                // For example, with a tap timeout of 100 ms, a 300 ms press whose scrollY is 0 at
                // both down and up disables refresh.
                binding.swipeRefreshWeb.isEnabled = lastScrollY.element != v.scrollY
            } else {
                binding.swipeRefreshWeb.isEnabled = true
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
