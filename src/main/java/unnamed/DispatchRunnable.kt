package unnamed

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.EmailEditActivity
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.lib.ui.component.modal.ListModalsCV

/**
 * Runs one of several deferred actions on [target], chosen by [action].
 */
class DispatchRunnable(val target: Any, val action: Int) : Runnable {
    
    /**
     * The target is cast to the type tied to this action, so a target of any other type throws
     * ClassCastException when the runnable runs.
     */
    override fun run() {
        // Any action other than 2, 12 or 24 falls to the else branch.
        when (action) {
            2 -> {
                val updateProfileSuccessIntent = Intent().apply {
                    putExtra("refresh_user_profile", "refresh_user_profile")
                }
                (target as EmailEditActivity).run {
                    // The result is set before finish() so it is in place when the activity closes
                    // and is returned to its caller.
                    setResult(Activity.RESULT_OK, updateProfileSuccessIntent)
                    finish()
                }
            }
            
            // Selects page index 0, the first page.
            12 -> (target as FormKostV2Activity).let { it.onPageSelected(0) }
            
            24 -> (target as ListModalsCV).let { view ->
                view.setupModalHeight(view.requireView())
            }
            
            else -> (target as RecyclerView).scrollToPosition(0)
        }
    }
}
