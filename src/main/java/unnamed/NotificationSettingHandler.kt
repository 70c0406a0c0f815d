/*
 * Drives a collapsible notification settings card. Mode 0 applies a collapse state, mode 1 sets up
 * the title row and makes the card clickable, and other modes handle that click. On a click, the
 * inverse of the stored isCollapse goes to the state's expandListener.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.views.components.NotificationSettingCV

class NotificationSettingHandler(private val view: NotificationSettingCV, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val isCollapse = p1 as Boolean
                view.applyCollapse(isCollapse)
                // The value is stored after the view is updated, so the next click inverts this
                // value.
                view.state.isCollapse = isCollapse
            }

            1 -> {
                val titleListener = p1 as ListItemOneRowCV.State
                titleListener.apply {
                    componentPadding = Rectangle(Spacing.x16)
                    // context is read with a safe call, so titleText becomes null when the view
                    // has no context.
                    titleText = view.context?.getString(com.weldelin.dabang.R.string.title_notification)
                    leftIcon = ImageHolder.State().apply {
                        imageDrawable = BasicIcon.NOTIFICATION
                        imageSize = IconSize.MEDIUM
                    }
                }
                // The click listener is this class with mode 2, which reaches the else branch, so
                // each tap toggles through expandListener.
                view.setOnClickListener(NotificationSettingHandler(view, 2))
            }

            else -> {
                // The cast only checks that the argument is a View; its value is not used
                // otherwise.
                p1 as View
                view.state.expandListener.invoke(!view.state.isCollapse)
            }
        }
    }
}
