/*
 * A continuation that saves the resume result, sets the sign bit of its label and re-enters the
 * store's e method with itself as the argument.
 */
package unnamed

import androidx.datastore.core.SingleProcessDataStore
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SingleProcessDataStoreReadContinuation(
    private val store: SingleProcessDataStore,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    /**
     * This class never reads or writes currentStore or inputStream itself.
     */
    var currentStore: SingleProcessDataStore? = null
    var inputStream: FileInputStream? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks the call as a resumption
        this.label = label or Int.MIN_VALUE
        return store.e(this)
    }
}
