/*
 * Detaches three listeners from one view: the scroll listener from its ViewTreeObserver, and the
 * layout and attach-state listeners from the view itself.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

class PipHintViewCleanup(val view: View,val scrollListener: ViewTreeObserver.OnScrollChangedListener,val layoutListener: View.OnLayoutChangeListener,val attachListener: View.OnAttachStateChangeListener):Function0<Unit> {
  override fun invoke(): Unit {
    view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener)
    view.removeOnLayoutChangeListener(layoutListener)
    view.removeOnAttachStateChangeListener(attachListener)
  }

}
