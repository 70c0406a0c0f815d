/*
 * Holds the resumption state for a suspended getClusterListProperty call on a PropertyDataSource.
 * Resuming it stores the incoming value and calls back into that function, passing this object as
 * the continuation.
 */
package unnamed

import android.net.Uri

import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClusterListPropertyContinuation(val source: PropertyDataSource, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedFirst: Any? = null

    var savedSecond: Any? = null

    var savedThird: Any? = null

    var savedSource: PropertyDataSource? = null

    var savedBuilder: Uri.Builder? = null

    var savedString: String? = null

    var savedIndex: Int = 0

    var savedCount: Int = 0

    var result: Any? = null

    var stateBits: Int = 0

    override fun invokeSuspend(p1: Any?): Any? {
        result = p1
        // Sets the top bit of stateBits and leaves the lower bits unchanged before re-entering the
        // call.
        stateBits = stateBits or Integer.MIN_VALUE
        return source.getClusterListProperty(null, null, 0, 0, this)
    }
}
