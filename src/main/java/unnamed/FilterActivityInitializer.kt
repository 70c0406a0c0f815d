/*
 * Runs the filter screen's setup on a FilterActivity in a fixed order. First come the observers
 * and the action bar, then the saved filter type and a scroll reset, and finally the filter setup
 * and the listeners.
 */
package unnamed

import android.widget.ScrollView
import com.weldelin.dabang.FilterActivity

class FilterActivityInitializer(
    private val activity: FilterActivity
) {
    /**
     * Initializes the filter screen.
     */
    fun initialize() {
        activity.registerObserver()
        activity.setupActionBar()
        activity.keyFilterType = activity.dabangApp.sessionManager.filterType
        activity.timeNames = ArrayList()
        // fullScroll jumps to the top at once, and smoothScrollTo(0, 0) then settles the scroll
        // view at its origin.
        activity.binding.mainFilterScrollView.fullScroll(ScrollView.FOCUS_UP)
        activity.binding.mainFilterScrollView.smoothScrollTo(0, 0)
        activity.setupFilterClasses()
        activity.setupFilterType()
        activity.setupListenerView()
        activity.afterTextChangedMinPriceKost()
    }
}
