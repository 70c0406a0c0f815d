/*
 * Handles three callbacks for the room detail screen's stay provisions, picking one by type code:
 * opening a screen with the stay settings, setting up a button state, or forwarding a provision
 * link click.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class ProvisionReflectHandler(private val roomDetail: RoomDetailActivity, private val model: BookingStaySettingModel, private val type: Int) : (Any?) -> Unit {
  override operator fun invoke(p1: Any?) {
    when(type) {
      0 -> {
        val activity = p1 as Activity
        // The screen to launch comes from the passed activity's runtime class, and the model rides
        // along as extra_stay_settings.
        roomDetail.launchActivity(activity::class, mapOf("extra_stay_settings" to model))
      }
      1 -> {
        val it = p1 as ButtonCV.State
        it.apply {
          buttonType = ButtonCV.ButtonType.TERTIARY
          buttonSize = ButtonCV.ButtonSize.MEDIUM
          buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
          buttonText = roomDetail.getString(com.weldelin.dabang.R.string.msg_see_all_provisions)
          componentMargin = Rectangle(bottom = Spacing.x16)
          // The click reuses this handler with type 2, which falls to the else branch and calls
          // onKosProvisionLinkClick with the same model.
          onClickListener = ProvisionReflectHandler(roomDetail, model, 2)
        }
      }
      else -> roomDetail.onKosProvisionLinkClick(model)
    }
  }
}
