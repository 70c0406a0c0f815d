/*
 * Fills in the state objects of the draft booking status card's child components, with mode
 * choosing the child: 0 the start-date row, 1 the duration row, 2 the primary button and anything
 * else the see-more link. Both label rows use one colour and text style scheme. The button and the
 * link pass clicks to DraftBookingStatusBinder, built from the same card state with modes 1 and 2.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.feature.myKos.ui.components.DraftBookingStatusCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class DraftBookingStatusBinder2(private val view: DraftBookingStatusCV, private val state: DraftBookingStatusCV.State, private val mode: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when(mode) {
      0 -> {
        // The cast throws ClassCastException if the caller passes a different component state for
        // this mode.
        val itemConfig = p1 as ItemLabelCV.State
        itemConfig.apply {
                labelColor = ColorPalette.TUNDORA
                labelStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                labelText = view.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_start_date)
                valueColor = ColorPalette.MINE_SHAFT
                valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                valueText = state.startDate
            }
      }

      // Same colours and styles as mode 0; only the label string and state.duration differ.
      1 -> {
        val itemConfig = p1 as ItemLabelCV.State
        itemConfig.apply {
                labelColor = ColorPalette.TUNDORA
                labelStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                labelText = view.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_duration)
                valueColor = ColorPalette.MINE_SHAFT
                valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                valueText = state.duration
            }
      }

      2 -> {
        val buttonConfig = p1 as ButtonCV.State
        buttonConfig.apply {
                buttonWidth = -1
                buttonText = view.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_draft_next)
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonSize = ButtonCV.ButtonSize.LARGE
                // The click goes to a separate binder with mode 1 that shares this card state.
                onClickListener = DraftBookingStatusBinder(state, 1)
            }
      }

      else -> {
        // Every mode other than 0, 1 and 2 lands here, so an unexpected mode throws on this cast
        // unless a LinkCV.State is passed.
        val linkConfig = p1 as LinkCV.State
        linkConfig.apply {
                text = view.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_see_more_draft)
                linkText = view.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_see_more_draft)
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
                textColor = ColorPalette.TUNDORA
                linkStyle = LinkCV.LinkStyle.BASIC
                linkColor = LinkCV.LinkColor.BLACK
                // The link uses mode 2 of the same binder, so the button and link stay tied to one
                // state.
                onLinkClickListener = DraftBookingStatusBinder(state, 2)
            }
      }
    }
  }
}
