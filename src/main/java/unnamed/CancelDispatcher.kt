package unnamed

import android.content.DialogInterface
import com.facebook.internal.WebDialog
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener

// kind 0 forwards the cancel to a confirmation listener, any other kind cancels a web dialog
class CancelDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        when (kind) {
            // A null listener is skipped, but a target of any other type throws
            // ClassCastException.
            0 -> (target as ConfirmationListener?)?.onCancel()
            else -> (target as WebDialog).cancel()
        }
    }
}
