/*
 * Configures the three interactive parts of a booking confirmation view and handles the pay click.
 * Types 0 and 2 fill a full-width, large, primary ButtonCV state with the pay or search-other-kos
 * label, and type 1 fills a LinkCV state. Each state is cast from the argument, so a state of the
 * wrong kind throws ClassCastException. Clicks on the link and on the search button go to
 * ConfirmBookingStateAction, while the pay button's listener is another instance of this class
 * with type 3.
 */
package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.components.ConfirmBookingStatusCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

internal class ConfirmBookingStatusBinder(
    val `this$0`: ConfirmBookingStatusCV,
    val `$state`: ConfirmBookingStatusCV.State,
    private val type: Int
) : Function1<Any, Unit> {

  // Click handler of the pay button
  constructor(
      `$state`: ConfirmBookingStatusCV.State,
      `this$0`: ConfirmBookingStatusCV
  ) : this(`this$0`, `$state`, 3)

  override fun invoke(it: Any) {
    when (type) {
      0 -> {
        (it as ButtonCV.State).apply {
          buttonWidth = MATCH_PARENT
          buttonText = `this$0`.context.getString(R.string.feature_my_kos_action_pay)
          buttonType = ButtonCV.ButtonType.PRIMARY
          buttonSize = ButtonCV.ButtonSize.LARGE
          onClickListener = ConfirmBookingStatusBinder(`$state`, `this$0`)
        }
      }
      1 -> {
        (it as LinkCV.State).apply {
          text = `this$0`.context.getString(R.string.feature_my_kos_action_see_more_draft)
          linkText = `this$0`.context.getString(R.string.feature_my_kos_action_see_more_draft)
          textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
          textColor = ColorPalette.TUNDORA
          linkStyle = LinkCV.LinkStyle.BASIC
          linkColor = LinkCV.LinkColor.BLACK
          onLinkClickListener = ConfirmBookingStateAction(`$state`, 2)
        }
      }
      2 -> {
        (it as ButtonCV.State).apply {
          buttonWidth = MATCH_PARENT
          buttonText = `this$0`.context.getString(R.string.feature_my_kos_action_search_other_kos)
          buttonType = ButtonCV.ButtonType.PRIMARY
          buttonSize = ButtonCV.ButtonSize.LARGE
          onClickListener = ConfirmBookingStateAction(`$state`, 3)
        }
      }
      else -> {
        // If onPay is unset, nothing happens; otherwise it receives the three formatted parts
        // joined by colons, e.g. parts "01", "05" and "09" give "01:05:09".
        `$state`.onPay?.invoke(
                "${`this$0`.formattedIntToString(`this$0`.hours)}:" +
                    "${`this$0`.formattedIntToString(`this$0`.minutes)}:" +
                    `this$0`.formattedIntToString(`this$0`.seconds)
        )
      }
    }
  }
}
