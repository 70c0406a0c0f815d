/*
 * Handles three callbacks for the home town screen, picking one by the type code given at
 * construction: returning a chosen city, toggling the loading view, or toggling the cancel icon.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.HomeTownActivity
import com.weldelin.dabang.entities.CityAreaEntity
import com.weldelin.dabang.helper.extensions.hideKeyboard

class ActivityCallback(private val activity: HomeTownActivity, private val type: Int) : (Any?) -> Unit {
  override operator fun invoke(p1: Any?) {
    when (type) {
      0 -> {
        // The city travels back as the OK result under city_selected, then the screen closes.
        val it = p1 as CityAreaEntity
        activity.hideKeyboard()
        val resultIntent = Intent().putExtra("city_selected", it)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
      }
      // A null flag leaves the view as it is; any code other than 0 or 1 drives the cancel icon.
      1 -> (p1 as Boolean?)?.let { loading ->
        activity.binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
      }
      else -> (p1 as Boolean?)?.let { show ->
        activity.binding.cancelImageView.visibility = if (show) View.VISIBLE else View.GONE
      }
    }
  }
}
