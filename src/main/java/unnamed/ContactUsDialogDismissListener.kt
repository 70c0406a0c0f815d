package unnamed

import android.view.View
import com.weldelin.dabang.ContactUsActivity

// variant 0 also opens the kost chat after dismissing the dialog
class ContactUsDialogDismissListener(private val activity: ContactUsActivity,      private val variant: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (variant) {
      // Both variants dismiss the dialog; a null dialog is skipped without error.
      0 -> {
        activity.failedDialog?.dismiss()
        activity.setupChatKost()
      }

      else -> {
        activity.failedDialog?.dismiss()
      }
    }
  }
}
