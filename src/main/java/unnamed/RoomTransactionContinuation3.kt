/*
 * Continuation for a suspended Room performSuspending call that keeps the database, block and
 * transaction flags as fields. On resume it stores the result, sets the sign bit of its flags and
 * calls performSuspending again with itself as the continuation.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RoomTransactionContinuation3(completion : Continuation<Any?>) : ContinuationImpl(completion) {
    var database: RoomDatabase? = null
    var block: Function1<*, *>? = null
    var isReadOnly: Boolean = false
    var inTransaction: Boolean = false
    var result: Any? = null
    var continuationFlags: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        continuationFlags = continuationFlags or Int.MIN_VALUE
        return performSuspending(null, false, false, null, this)
    }
}
