/*
 * Click function for a waiting-list button group. Instance 0 calls the secondary button callback
 * and any other value calls the primary one, passing the button text or an empty string. A missing
 * callback does nothing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.components.WaitingListButtonGroupCV

class WaitingListButtonClickListener(val view: WaitingListButtonGroupCV, val state: ButtonCV.State,
    val instance: Int) : Function1<View,Unit> {
  override fun invoke(it: View) {
    when (instance) {
      0 -> view.state.onSecondaryButtonClick?.invoke(state.buttonText.orEmpty())
      else -> view.state.onPrimaryButtonClick?.invoke(state.buttonText.orEmpty())
    }
  }
}
