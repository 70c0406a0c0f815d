/*
 * Configures the back-to-menu button on the broadcast chat success screen and closes that screen
 * when the button is clicked.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SuccessScreenSendBCActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class SuccessScreenClickBinder(
    private val activity: SuccessScreenSendBCActivity
) {
    fun bindButtonCV(target: ButtonCV.State): Unit = with(target) {
        MiscHelpers.setButtonWidthSafe(target, "\$this\$bind", -1)
        buttonText = activity.getString(R.string.action_back_to_menu)
        onClickListener = ::bindToDestinationClick
    }

    fun bindToDestinationClick(view: View) {
        // A result code of -1 equals Activity.RESULT_OK, so the caller receives a success result
        // with an empty intent before the screen finishes.
        activity.setResult(
            -1,
            Intent()
        )
        activity.finish()
    }
}
