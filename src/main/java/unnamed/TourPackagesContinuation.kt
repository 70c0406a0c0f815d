/*
 * Holds the state of the activity's suspended setupTourPackages call; the fields keep its values
 * between steps, and each resume hands this same object back to setupTourPackages.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TourPackagesContinuation(
    private val activity: MamiTourOnBoardingActivity,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var tourList: Any? = null
    var iterator: Iterator<*>? = null
    var item: Any? = null
    var index = 0
    var count = 0
    var suspendResult: Any? = null
    var label = 0
    var packages: Any? = null
    var currentPackage: Any? = null
    var pendingPackage: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.suspendResult = result
        // The sign bit marks a resumed continuation; the lower bits of label keep the step to
        // resume at.
        this.label =
            this.label or Int.MIN_VALUE
        return activity.setupTourPackages(this)
    }
}
