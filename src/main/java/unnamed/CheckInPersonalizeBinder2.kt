/*
 * Fills either a ButtonCV.State or a LinkCV.State for a check-in personalize view, and which one
 * is fixed by the constructor that built the instance. Both branches read their labels from the
 * view's context. Each also attaches a CheckInPersonalizeBinder built on the same state as the
 * click listener, with code 1 for the button and code 2 for the link.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.components.CheckInPersonalizeCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

public class CheckInPersonalizeBinder2 : (Any?) -> Unit {
  /**
   * The (state, view) constructor sets this to 0 and the (view, state) constructor sets it to 1;
   * invoke treats any value other than 0 as the link case.
   */
  public val property: Int

  public val state: CheckInPersonalizeCV.State

  public val view: CheckInPersonalizeCV

  public constructor(state: CheckInPersonalizeCV.State, view: CheckInPersonalizeCV) {
    this.property = 0
    this.state = state
    this.view = view
  }

  public constructor(view: CheckInPersonalizeCV, state: CheckInPersonalizeCV.State) {
    this.property = 1
    this.view = view
    this.state = state
  }

  override fun invoke(it: Any?) {
    when (this.property) {
      0 -> {
          var isValid = it
          var state2 = isValid as ButtonCV.State
          // The enabled flag is copied from state.isButtonEnable once, when this call runs.
          state2.isEnabled = state.isButtonEnable
          state2.buttonWidth = -1
          var value = view.getContext().getString(R.string.feature_my_kos_action_check_in)
          state2.buttonText = value
          state2.buttonType = ButtonCV.ButtonType.PRIMARY
          state2.buttonSize = ButtonCV.ButtonSize.LARGE
          state2.onClickListener = CheckInPersonalizeBinder(state, 1)
          Unit
        }
      else -> {
          var isValid = it
          var state2 = isValid as LinkCV.State
          var value = view.getContext().getString(R.string.feature_my_kos_action_cancel_rent)
          state2.text = value
          var text = view.getContext().getString(R.string.feature_my_kos_action_cancel_rent)
          state2.linkText = text
          state2.linkStyle = LinkCV.LinkStyle.BASIC_BOLD
          state2.onLinkClickListener = CheckInPersonalizeBinder(state, 2)
          Unit
        }
    }
  }
}
