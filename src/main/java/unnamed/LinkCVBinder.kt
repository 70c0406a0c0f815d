/*
 * Copies a source LinkCV state's link fields into another state; the copy gets a new instance of
 * this class as click listener, which forwards the clicked view to the source's
 * onLinkClickListener, if set.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.lib.ui.component.text.LinkCV

class LinkCVBinder(
    private val state: LinkCV.State,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (type) {
            0 -> {
                val it = receiver as LinkCV.State
                it.linkColor = state.linkColor
                it.linkStyle = state.linkStyle
                it.linkText = state.linkText
                it.text = state.text
                it.onLinkClickListener = LinkCVBinder(state, 3)
            }

            1 -> {
                val it = receiver as LinkCV.State
                it.linkColor = state.linkColor
                it.linkStyle = state.linkStyle
                it.linkText = state.linkText
                it.text = state.text
                it.onLinkClickListener = LinkCVBinder(state, 2)
            }

            2 -> {
                val it = receiver as View
                // Read at click time, so a listener set on the source later is still used.
                state.onLinkClickListener?.invoke(it)
            }

            else -> {
                val it = receiver as View
                state.onLinkClickListener?.invoke(it)
            }
        }
    }
}
