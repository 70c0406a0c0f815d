/*
 * Holds the suspended state of a single-process DataStore update across suspensions in its fields.
 * invokeSuspend stores the delivered result, sets label's sign bit to mark a resumption rather
 * than a fresh call, and re-enters handleUpdate on store with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.SingleProcessDataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CompletableDeferred

class DataStoreUpdateContinuation(
  @JvmField val store: SingleProcessDataStore<*>,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  @JvmField var pendingUpdate: Any? = null
  @JvmField var dataStore: SingleProcessDataStore<*>? = null
  @JvmField var completion: CompletableDeferred<*>? = null
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(obj: Result<Any?>): Any? {
    this.result = obj.value
    label = label or Integer.MIN_VALUE
    return SingleProcessDataStore.`_access$handleUpdate`(store, null, this)
  }
}
