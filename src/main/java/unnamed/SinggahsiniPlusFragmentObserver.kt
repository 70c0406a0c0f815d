/*
 * Reacts to observed values for the fragment, with the action chosen by mode: opening a help or
 * paused-level web page from remote config, re-rendering, toggling the loading view, or showing a
 * level-up modal.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.ui.fragments.SinggahsiniPlusFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig

public class SinggahsiniPlusFragmentObserver(
  private val fragment: SinggahsiniPlusFragment,
  private val mode: Int,
) : Function1<Any?, Unit> {
  public override operator fun invoke(it: Any?): Unit = when (mode) {
    0 -> {
      fragment.openWebView(RemoteConfig.getString("singgahsini_plus_help_url"))
    }
    1 -> fragment.renderComponents()
    2 -> {
      // Only a Boolean true shows the loader; false, null or any other value hides it.
      fragment.binding.loadingView.visibility = if (it == true) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }
    3 -> fragment.renderComponents()
    4 -> if (it == true) {
      fragment.showLevelUpModal()
    } else {
    }
    else -> {
      fragment.openWebView(RemoteConfig.getString("singgahsini_plus_level_paused_url"))
    }
  }
}
