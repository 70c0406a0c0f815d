/*
 * Handles two binding callbacks for KosLocationActivity, chosen by type. Type 0 sets up a button
 * state as a small tertiary button with the ask-full-address text and gives it a type-1 instance
 * of this class as its click listener. Any other type treats the value as the clicked View and
 * launches SendPretextCoroutine on the activity's lifecycle scope.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.KosLocationActivity

@Suppress("ClassName")
internal class KosLocationBindingListener(
    private val activity: KosLocationActivity,
    private val type: Int
): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val view = value as ButtonCV.State
                view.buttonType = ButtonCV.ButtonType.TERTIARY
                view.buttonSize = ButtonCV.ButtonSize.SMALL
                view.buttonText = activity.getString(R.string.action_ask_full_address)
                // A tap on the button re-enters this class with type 1 and so runs the else branch
                // below.
                view.onClickListener = KosLocationBindingListener(activity, 1)
            }
            else -> {
                value as View
                activity.lifecycleScope.safeLaunch(CoroutineHelper.defaultDispatcher, SendPretextCoroutine(activity))
            }
        }
    }
}
