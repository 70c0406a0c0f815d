/*
 * Holds the suspended state of a shared-flow collection so that it can resume later. invokeSuspend
 * records the outcome, flags the label and calls back into SharedFlowImpl with this object. The
 * @JvmField fields start null and are untouched here.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_SUPER_CLASS"
)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.SharedFlowSlot

    // ContinuationImpl for SharedFlowImpl<T>.collect
    class SharedFlowCollectContinuation(
        @JvmField val flow: SharedFlowImpl<*>,
        completion: Continuation<Any?>?
    ) : ContinuationImpl(completion) {
        @JvmField var sharedFlow: SharedFlowImpl<*>? = null
        @JvmField var collector: FlowCollector<*>? = null
        @JvmField var slot: SharedFlowSlot? = null
        @JvmField var collectorJob: Job? = null
        var result: Result<Any?> = Result.success(null)
        @JvmField var label: Int = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result
            // Setting the sign bit tells the called function to reuse this object as a resumed
            // frame; the lower bits keep the state index.
            this.label = this.label or Integer.MIN_VALUE
            return SharedFlowImpl.c(flow, null, this)
        }
    }
