/*
 * Dispatches actions of the tenant profile checker screen by actionId. Id 0 goes back and id 2
 * opens the privacy page. Id 3 returns the list's linear adapter setup result, and any other id
 * returns its LinearLayoutManager.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

public class TenantProfileCheckerAction(
  private val activity: TenantProfileCheckerActivity,
  private val actionId: kotlin.Int,
) : kotlin.Function0<kotlin.Any?> {
  override fun invoke(): kotlin.Any? {
    when(actionId) {
      0 -> {
        // Ids 0 and 2 fall through to return Unit.
        activity.onBackPressedDispatcher.onBackPressed()
      }
      2 -> {
        // Opens the privacy page in the web view activity resolved by class name
        activity.launchReflectionActivity("com.dormelor.pay.ui.activities.WebViewActivity", mapOf(
            "url_web" to RemoteConfig.getString("privacy_url"),
            "extra_must_handle_dormelor_dot_com" to true))
      }
      3 -> {
        return activity.binding.tenantCheckRecyclerView.linearLayoutAdapter(activity)
      }
      else -> {
        // Id 1 and any unlisted id land here. The safe cast yields null when the layout manager is
        // missing or is not a LinearLayoutManager.
        return activity.binding.tenantCheckRecyclerView.layoutManager as? LinearLayoutManager
      }
    }
    return kotlin.Unit
  }
}
