/*
 * Fills the text states of a promo notification view from its state, with the job picked by kind.
 * Kind 0 binds the title, kind 1 binds the received time, and any other kind forwards a click.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.PromoNotificationCV

class PromoNotificationBinder(private val state: PromoNotificationCV.State, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val textState = value as TextViewCV.State
                // The title is converted from HTML, and a missing notification or title leaves the
                // text null.
                textState.text = state.notification?.textContent?.title?.convertFromHtml()
                textState.textStyle = R.style.Title5
                textState.textColor = ColorPalette.MINE_SHAFT
                textState.maxLines = 2
            }

            1 -> {
                val textState = value as TextViewCV.State
                // Every Z is removed so the timestamp fits the zone-less input pattern before the
                // converter reformats it to day, short month, year, hour and minute.
                textState.text = DateHelper.convertUtcToWib(
                    state.notification?.receivedTime?.replace("Z", ""),
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy HH:mm"
                )
                textState.textStyle = R.style.Label2
                textState.textColor = ColorPalette.BOULDER
            }

            else -> {
                // If no onClick handler is set, the safe call invokes nothing.
                state.onClick?.invoke(state.notification!!)
            }
        }
    }

}
