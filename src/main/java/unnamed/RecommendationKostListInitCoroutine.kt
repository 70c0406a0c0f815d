/*
 * Initializes the recommendation list screen: toolbar, then observers, then intent processing by
 * the view model, then the property entity check.
 */
package unnamed

import com.weldelin.dabang.ui.activities.RecommendationKostListActivity

suspend fun initRecommendationKostList(activity: RecommendationKostListActivity) {
   activity.setupToolbar();
   activity.registerObserver();
   activity.viewModel.processIntent(activity.getIntent());
   activity.checkPropertyEntity();
}
