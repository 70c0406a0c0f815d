/*
 * Runs the all-kos-type screen setup on the activity in a fixed order: intent first, observers
 * last.
 */
package unnamed

import com.weldelin.dabang.ui.activities.AllKosTypeActivity

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.initAllKosType(activity: AllKosTypeActivity) {
    activity.apply {
        processIntent()
        setupView()
        setupAction()
        setUpInitKosTypes()
        setupRecyclerview()
        registerObserver()
    }
}
