/*
 * Sets up the help screen: renders views, registers observers, processes the launch intent, then
 * calls the help API.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosHelpActivity

class MyKosHelpInitCoroutine(
  private val activity: MyKosHelpActivity
) {

  suspend operator fun invoke() {
    activity.renderView()
    activity.registerObserver()
    activity.viewModel.processIntent(activity.intent)
    activity.viewModel.callHelpApi()
  }
}
