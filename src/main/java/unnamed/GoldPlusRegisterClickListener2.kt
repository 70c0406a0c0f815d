package unnamed

import android.app.Activity
import com.weldelin.dabang.lib.ui.component.toast.ToastCV

/**
 * Toast state patch, anchored to the activity's content view. Type 5: the name of an apartment
 * being edited cannot be changed.
 */
class GoldPlusRegisterClickListener2(private val activity: Activity, private val actionType: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionType) {
            5 -> (p1 as ToastCV.State).let {
                it.toastAnchor = activity.findViewById(android.R.id.content)
                it.toastMessage = "Nama apartemen tidak dapat diubah"
            }
        }
    }
}
