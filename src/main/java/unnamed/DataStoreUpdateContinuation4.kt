/*
 * Continuation that re-enters the data store's updateData call when a suspended step resumes.
 * invokeSuspend stores the resume result, marks the label and calls updateData again with itself
 * as the continuation. The public fields hold values across suspensions; they are not read in this
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.core.`SingleProcessDataStore$readAndInit$api$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ReadAndInitContinuation(
    val api: `SingleProcessDataStore$readAndInit$api$1`,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The low bits hold the resume point, and invokeSuspend sets the sign bit on each resumption.
     */
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    var transform: Any? = null
    var data: Any? = null
    var current: Any? = null
    var updatedRef: Ref.ObjectRef<*>? = null
    var store: SingleProcessDataStore<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit makes label negative while keeping the state bits below it.
        label = label or Integer.MIN_VALUE
        // Resumes updateData with this continuation; the transform is not passed again.
        @Suppress("UNCHECKED_CAST")
        val updateData = api::updateData as (Any?, Continuation<Any?>) -> Any?
        return updateData(null, this)
    }
}
