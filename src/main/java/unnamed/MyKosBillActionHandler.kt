/*
 * Runs one of two actions on the bill screen by type code: 0 returns the content list's
 * linearLayoutAdapter result, and any other code presses back.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class MyKosBillActionHandler(private val activity: MyKosBillActivity, private val type: Int) : () -> Any? {
  override operator fun invoke(): Any? = when (type) {
    0 -> activity.binding.contentRV.linearLayoutAdapter(activity)
    else -> activity.onBackPressed()
  }
}
