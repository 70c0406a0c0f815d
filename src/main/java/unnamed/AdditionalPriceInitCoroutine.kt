/*
 * Calls the activity's setup steps one after another: toolbar, intent processing, view binding,
 * list and click actions.
 */
package unnamed

import com.dormelor.pay.ui.activities.AdditionalPriceActivity

suspend fun AdditionalPriceInitCoroutine(activity: AdditionalPriceActivity) {
  activity.setupToolbar()
  activity.processIntent()
  activity.bindDataToView()
  activity.setRecyclerView()
  activity.setupActionClick()
}
