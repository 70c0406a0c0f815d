/*
 * Carries one suspended call's locals across resumptions: the connection, transaction type,
 * session and last result are kept in fields, and label records where execution continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.Transactor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TransactionContinuation(
    val owner: androidx.room.coroutines.d,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var connection: androidx.room.coroutines.d? = null
    var transactionType: Transactor.SQLiteTransactionType? = null
    var session: TransactionSession? = null
    /**
     * Holds a successful null until the first resumption overwrites it.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * Starts at 0. Resuming ORs in Int.MIN_VALUE and leaves the low bits as they are, so label 2
     * becomes -2147483646.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering the suspend function
        this.label = this.label or Int.MIN_VALUE
        return owner.a(null, this)
    }
}
