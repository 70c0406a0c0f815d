/*
 * Styles one of three text views for a tenant notification, with type choosing which. Type 0 shows
 * the title in Title5, and type 1 shows the message in Body2. Both use the dark color and allow at
 * most two lines. Any other type shows the date in Label2 with a lighter color, leaving maxLines
 * as it was.
 */
package unnamed

import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.TenantNotificationModel

class TenantNotificationTextBinder(
    private val notification: TenantNotificationModel,
    private val type: Int
) : (TextViewCV.State) -> Unit {

    override fun invoke(state: TextViewCV.State) {

        when (type) {
            0 -> {
                state.text = notification.title
                state.textStyle = R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
                state.maxLines = 2
            }
            1 -> {
                state.text = notification.message
                state.textStyle = R.style.Body2
                state.textColor = ColorPalette.MINE_SHAFT
                state.maxLines = 2
            }
            else -> {
                // A null or empty dateTime shows "-". Otherwise DateHelper reformats it to full
                // weekday, two-digit day, short month, year and 24-hour time.
                state.text = if (notification.dateTime.isNullOrEmpty()) "-" else DateHelper.convertDateFormat(notification.dateTime,
                    patternTo = "EEEE dd MMM yyyy, HH:mm")
                state.textStyle = R.style.Label2
                state.textColor = ColorPalette.BOULDER
            }
        }
    }
}
