/*
 * Handles both buttons of the kost form's dialogs, with action identifying the dialog. For the
 * permission dialog, the positive button requests storage permission and shows a hint toast, and
 * the negative button dismisses and closes the activity. For action 10, the positive button either
 * starts the finished-data update or proceeds with the form, and the negative button only
 * dismisses. Any other action does nothing.
 */
package unnamed

import android.content.DialogInterface
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.core.extensions.showToast

// mode 0 handles the positive button, any other mode the negative one.
class FormKostDialogClickListener(
  private val action: Int,
  private val activity: FormKostV2Activity,
  private val mode: Int
) : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface?, which: Int) {
    when (mode) {
      0 -> {
        if (action == FormKostV2Activity.PERMISSION_DIALOG_CODE) {
          activity.requestStoragePermission()
          activity.showToast("Silahkan Tekan 'Allow' untuk melanjutkan form property")
        } else if (action == 10) {
          // Only "updateDone" triggers the update call and tracking, and this path leaves the
          // dialog open.
          if (activity.submitType == "updateDone") {
            activity.showLoading("Loading...Update Data Kost")
            activity.formKostController().updateDoneKost(activity.saveKostEntity, (activity.kostId ?: "").toInt())
            activity.tracker().sendNewEventToFirebase("Owner_Update_Data", "Form Kost", "Update Data")
          } else {
            activity.proceedForm()
            dialog!!.dismiss()
          }
        }
      }
      else -> {
        if (action == FormKostV2Activity.PERMISSION_DIALOG_CODE) {
          dialog!!.dismiss()
          activity.finish()
        } else if (action == 10) {
          dialog!!.dismiss()
        }
      }
    }
  }
}
