/*
 * Fills a text component for a notification entry; each type picks its own text, text style and
 * palette colour from the model.
 */
package unnamed

import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.dormelor.pay.models.NotificationModel

/**
 * Binds one text of a notification item; [type] 0 = type label, 1 = message text, otherwise = event time.
 */
class NotificationItemBinder(
    @JvmField val model: NotificationModel,
    @JvmField val type: Int
) : Function1<TextViewCV.State, Unit> {

    override fun invoke(state: TextViewCV.State) {
        val type = this.type
        val model = this.model
        when (type) {
            // The type label uses Title5, while the message uses Body2.
            0 -> {
                state.text = model.plainType
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
            }
            // The message is converted from HTML and limited to two lines; a null text leaves the
            // state text null.
            1 -> {
                val text = model.text
                state.text = text?.convertFromHtml()
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.textColor = ColorPalette.MINE_SHAFT
                state.maxLines = 2
            }
            else -> {
                // Only the event time uses Label2 and BOULDER.
                state.text = model.eventTime
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label2
                state.textColor = ColorPalette.BOULDER
            }
        }
    }
}
