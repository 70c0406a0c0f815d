/*
 * Holds the suspended state of PropertyDataSource.getDetailKos and, when resumed, stores the
 * outcome and calls getDetailKos again with itself as the continuation. The file-level
 * suppressions allow reading Result's internal value and the unchecked cast of the function
 * reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes [PropertyDataSource.getDetailKos] after it has suspended. */
internal class PropertyDetailsContinuation(
    @JvmField val source: PropertyDataSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var repository: PropertyDataSource? = null
    @JvmField var kosId: String? = null
    @JvmField var uriBuilder: Uri.Builder? = null
    @JvmField var liveData: MutableLiveData<*>? = null
    @JvmField var value: Any? = null

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome.value
        // Setting the sign bit while keeping the low bits lets the re-entered call tell a
        // resumption from a fresh call.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspending call with this continuation
        val detailKosCall = PropertyDataSource::getDetailKos as (PropertyDataSource, Any?, Int, Continuation<Any?>) -> Any?
        return detailKosCall(source, null, 0, this)
    }
}
