package unnamed

import android.view.View
import com.weldelin.dabang.EmailEditActivity

/**
 * Kind 0, the toolbar's navigation button, goes back; kind 1, the save button, saves the new email.
 */
class EmailEditClickListener(private val activity: EmailEditActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) activity.savingEmail() else activity.onBackPressed()
    }
}
