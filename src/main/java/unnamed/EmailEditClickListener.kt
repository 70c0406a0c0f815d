package unnamed

import android.view.View
import com.weldelin.dabang.EmailEditActivity

/**
 * The toolbar's navigation button goes back; kind only tells the call sites apart.
 */
class EmailEditClickListener(private val activity: EmailEditActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
