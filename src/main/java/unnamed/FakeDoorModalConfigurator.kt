/*
 * Fills in a fake door modal from a state callback: kind decides whether the incoming value is an
 * illustration state to configure or a Boolean to store on the modal.
 */
package unnamed

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.lib.core.ui.extension.ScreenUtils
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV

// kind 0 configures the illustration state, any other kind stores the checked flag
class FakeDoorModalConfigurator(private val modal: FakeDoorModalCV, private val kind: Int) : Function1<Any?, Unit> {

  override fun invoke(newState: Any?) {
    when (kind) {
      0 -> {
        val state = newState as IllustrationCV.State
        state.scaleType = ImageView.ScaleType.FIT_CENTER
        // Width is the screen width less 64.dp(); if that returns 192 on a 1080 px wide screen,
        // the image is 888 wide, and its height wraps the content.
        state.imageSize = ImageSize.custom(ScreenUtils.getScreenWidth(modal.requireContext()) - 64.dp(), WRAP_CONTENT)
        // Copies the illustration from the modal's customState.
        state.illustration = modal.customState.illustration
      }
      else -> {
        val check = newState as Boolean
        modal.isCheckedFakeDoor = check
      }
    }
  }
}
