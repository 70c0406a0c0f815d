/*
 * Holds the suspended state for b.a and, when resumed, records the outcome and calls b.a again on
 * the stored transactor, with null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.room.coroutines.b
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes [b.a] after it has suspended. */
class RoomTransactionContinuation(
    @JvmField val transactor: b,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    /**
     * This field and database are neither set nor read in this class; they remain as mutable slots
     * on the continuation.
     */
    @JvmField var transactorHolder: b? = null
    @JvmField var database: SQLiteDatabase? = null

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome.value
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspending call with this continuation
        val transactorCall = b::a as (b, Any?, Any?, Continuation<Any?>) -> Any?
        return transactorCall(transactor, null, null, this)
    }
}
