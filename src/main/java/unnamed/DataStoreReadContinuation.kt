/*
 * Holds the resumable state of a suspending read on a SingleProcessDataStore. The file-level
 * Suppress lets it name internal library types. The fields carry values from one suspension to the
 * next, and invokeSuspend records the resume result, flags label and re-enters store.b with this
 * same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.core.`SingleProcessDataStore$readAndInit$api$1`
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DataStoreReadContinuation(
    @JvmField val store: SingleProcessDataStore<*>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    // Locals kept across the suspension points of store.b
    @JvmField
    var savedStore: SingleProcessDataStore<*>? = null

    @JvmField
    var savedObject: Any? = null

    @JvmField
    var savedSerializable: Serializable? = null

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var api: `SingleProcessDataStore$readAndInit$api$1`? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Sets the sign bit of label while keeping its low bits, so a label of 3 becomes Int.MIN_VALUE
     * or 3 and the low bits still read 3.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return store.b(this)
    }
}
