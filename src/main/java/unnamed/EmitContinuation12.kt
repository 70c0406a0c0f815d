/*
 * Continuation for a suspended emit call on a FlagResetCollector; on resumption it stores the
 * result, marks the label and calls emit again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation12(private val owner: FlagResetCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result:Any?=null

    var label:Int=0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // ORing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        label = label or Integer.MIN_VALUE
        return owner.emit(null, this as Continuation<Unit>)
    }
}
