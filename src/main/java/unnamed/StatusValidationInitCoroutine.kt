/*
 * Initialises the status validation screen: it registers the observer, sets up the action bar and
 * click actions, then sets the data, in that order.
 */
package unnamed

import com.weldelin.dabang.StatusValidationActivity

suspend fun statusValidationInitCoroutine(activity: StatusValidationActivity) {
  activity.registerObserver()
  activity.setupActionBar()
  activity.setupClickAction()
  activity.setData()
}
