/*
 * Runs one of two help-screen actions picked by the code given at construction: 0 goes back, and
 * any other value attaches a linear layout adapter to the content list, returning whatever that
 * call returns.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosHelpActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class MyKosHelpAction (private val activity: MyKosHelpActivity, private val action: Int) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> activity.onBackPressed()
            else -> {
                activity.binding.contentRv.linearLayoutAdapter(activity)
            }
        }
    }
}
