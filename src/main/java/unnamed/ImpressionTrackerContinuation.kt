/*
 * Holds the suspended state of an impression-tracking call in the fragment's scroll listener, and
 * resumes that call by invoking the tracker again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.fragments.`MainFragment$recycleViewOnScrollListener$2$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ImpressionTrackerContinuation(
    val fragment: `MainFragment$recycleViewOnScrollListener$2$1`,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedThis: Any? = null
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var propertyEntity: PropertyEntity? = null
    var homePageSection: HomePageSectionModel? = null
    var savedIndex: Int = 0
    var resultValue: Any? = null
    /**
     * invokeSuspend sets the top bit here to mark a resumption, so the tracker can tell it apart
     * from a fresh call.
     */
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result
        this.stateBits = this.stateBits or IMPL_RESUMED
        // Passes null and 0 alongside itself; resumption relies on the state this object holds.
        return `MainFragment$recycleViewOnScrollListener$2$1`.`_access$triggerImpressionTracker`(
            this.fragment, null, 0, this
        )
    }

    private companion object {
        private const val IMPL_RESUMED: Int = Int.MIN_VALUE
    }
}
