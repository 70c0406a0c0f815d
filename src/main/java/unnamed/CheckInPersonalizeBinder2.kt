package unnamed

import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.components.CheckInPersonalizeCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

/**
 * The two constructors differ only in argument order, and that order sets the branch: state first
 * binds the check-in button, view first binds the cancel link.
 */
public class CheckInPersonalizeBinder2 : (Any?) -> Unit {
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
          state2.setEnabled(state.isButtonEnable())
          // A width of -1 is passed to the button's setButtonWidth.
          state2.setButtonWidth(-1)
          var value = view.getContext().getString(R.string.feature_my_kos_action_check_in)
          state2.setButtonText(value)
          state2.setButtonType(ButtonCV.ButtonType.PRIMARY)
          state2.setButtonSize(ButtonCV.ButtonSize.LARGE)
          // Code 1 selects the check-in click action in CheckInPersonalizeBinder.
          state2.setOnClickListener(CheckInPersonalizeBinder(state, 1))
          Unit
        }
      else -> {
          var isValid = it
          var state2 = isValid as LinkCV.State
          // Both the text and the link text use the same cancel string, so the whole text is the
          // link.
          var value = view.getContext().getString(R.string.feature_my_kos_action_cancel_rent)
          state2.setText(value)
          var text = view.getContext().getString(R.string.feature_my_kos_action_cancel_rent)
          state2.setLinkText(text)
          state2.setLinkStyle(LinkCV.LinkStyle.BASIC_BOLD)
          // Code 2 selects the cancel action in CheckInPersonalizeBinder.
          state2.setOnLinkClickListener(CheckInPersonalizeBinder(state, 2))
          Unit
        }
    }
  }
}
