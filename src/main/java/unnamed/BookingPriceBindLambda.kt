package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.BookingPriceRadioCV

// Binds the text views or handles the clicks of a booking price radio, chosen by kind.
class BookingPriceBindLambda(
    val state: BookingPriceRadioCV.State,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 style the title and description views; a null item gives null
                // text.
                val state = value as TextViewCV.State
                val item = this.state.item
                state.text = item?.title
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                return
            }

            1 -> {
                val state = value as TextViewCV.State
                val item = this.state.item
                state.text = item?.description
                state.textColor = ColorPalette.DUSTY_GRAY
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                return
            }

            // Kinds 2 through 5 and else behave identically: they report the item ID to the radio
            // selected callback, which receives an empty id when there is no item, and do nothing when
            // the callback is null.
            2 -> {
                val view = value as View
                state.onRadioSelected?.let { action ->
                    val item = state.item
                    action.invoke(item?.id ?: "")
                }
                return
            }

            3 -> {
                val view = value as View
                state.onRadioSelected?.let { action ->
                    val item = state.item
                    action.invoke(item?.id ?: "")
                }
                return
            }

            4 -> {
                val view = value as View
                state.onRadioSelected?.let { action ->
                    val item = state.item
                    action.invoke(item?.id ?: "")
                }
                return
            }

            else -> {
                val view = value as View
                state.onRadioSelected?.let { action ->
                    val item = state.item
                    action.invoke(item?.id ?: "")
                }
                return
            }
        }
    }
}
