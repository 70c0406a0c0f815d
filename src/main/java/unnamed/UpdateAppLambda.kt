/*
 * Handles three callbacks of the app-update screen, chosen by kind: setting up the illustration,
 * setting up the update button, and reacting to the button click. The button's click listener is
 * another instance with kind 2. That instance opens this app's store page in the Play Store app
 * and then closes the activity.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import com.weldelin.dabang.lib.core.activity.UpdateAppActivity
import com.weldelin.dabang.lib.core.ui.extension.ScreenUtils
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class UpdateAppLambda(private val activity:UpdateAppActivity, private val kind:Int):(Any)->Unit {
  override fun invoke(obj:Any) {
    when (kind) {
      0 -> {
				val state = obj as com.weldelin.dabang.lib.ui.component.image.IllustrationCV.State
				state.illustration = com.weldelin.dabang.lib.ui.asset.icon.Illustration.UPDATE_APP
				state.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
				// The illustration width is the screen width minus 64dp, and the height is passed
				// as -2 unchanged.
				state.imageSize = com.weldelin.dabang.lib.ui.asset.utils.ImageSize.custom(ScreenUtils.getScreenWidth(
					activity).minus(dp(64)), -2)
			}
      1 -> {
				val state = obj as com.weldelin.dabang.lib.ui.component.button.ButtonCV.State
				state.buttonText = activity.getString(com.weldelin.dabang.lib.core.library.R.string.update_button_text)
				state.buttonType = ButtonCV.ButtonType.PRIMARY
				state.buttonSize = ButtonCV.ButtonSize.LARGE
				state.onClickListener = UpdateAppLambda(activity,2)
			}
      else -> {
				// Kind 2 receives the clicked View, and the cast only checks that type.
				obj as android.view.View
				val intent = Intent(Intent.ACTION_VIEW).apply {
					data = Uri.parse("http://play.google.com/store/apps/details?id=${activity.application.packageName}")
					// Setting the package sends the view intent only to the Play Store app rather
					// than letting the system choose.
					setPackage("com.android.vending")
				}
				activity.startActivity(intent)
				// Finishing after the launch removes the update screen, so returning from the
				// store does not show it again.
				activity.finish()
			}
    }

  }
}
