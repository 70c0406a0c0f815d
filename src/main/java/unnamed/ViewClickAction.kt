package unnamed

import android.view.View

/**
 * Click listener in function form that runs a captured action and ignores the clicked view (types
 * 2, 6, 7 and 11 of its users: a button or modal button that runs the screen's own callback).
 */
class ViewClickAction(private val type: Int, private val action: (() -> Unit)?) : (View) -> Unit {

    override fun invoke(view: View) {
        action?.invoke()
    }
}
