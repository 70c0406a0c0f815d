/*
 * Replaces the chat helper's progress dialog with a new one that shows the given message resource.
 */
package unnamed

import android.app.ProgressDialog
import com.weldelin.dabang.helper.ChatHelper
import kotlinx.coroutines.CoroutineScope

class ShowProgressDialogCoroutine(
    private val helper: ChatHelper,
    private val messageResId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing is shown once the activity is finishing.
        if (!helper.activity.isFinishing) {
            val message = helper.activity.getString(messageResId)

            // An existing dialog is dismissed before the field is overwritten.
            helper.progressDialog?.dismiss()

            // The dialog has an empty title and is indeterminate.
            helper.progressDialog = ProgressDialog.show(
                helper.activity,
                "",
                message,
                true
            )
        }
    }
}
