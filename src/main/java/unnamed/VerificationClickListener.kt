package unnamed

import android.view.View
import com.weldelin.dabang.VerificationAccountActivity

/**
 * The toolbar's navigation button goes back; kind only tells the call sites apart.
 */
class VerificationClickListener(private val activity: VerificationAccountActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
