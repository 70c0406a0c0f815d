/*
 * Holds the suspended state of CoroutineLiveData.emitSource between suspensions, in fields for the
 * target, source, result and resume label. When the awaited work completes, invokeSuspend stores
 * the result, marks the label and calls emitSource again with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.LiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitSourceContinuation<T>(
    val liveData: CoroutineLiveData<T>,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var target: CoroutineLiveData<T?>? = null
    var source: LiveData<T?>? = null
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the label so emitSource treats the call as a resumption of
        // this continuation rather than a fresh start.
        label = label or Int.MIN_VALUE
        // Re-enters emitSource with this continuation so it resumes at the saved label
        @Suppress("UNCHECKED_CAST")
        val emitSource = liveData::emitSource as Function2<LiveData<T>?, Continuation<Any?>, Any?>
        return emitSource.invoke(null, this)
    }
}
