/*
 * Continuation that stores the resumed result, sets the sign bit in its flags and calls
 * ObservedTableVersions.collect again, passing itself to carry on the suspended collect.
 */
package unnamed

import androidx.room.ObservedTableVersions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ObservedTableCollectContinuation(
	val versions : ObservedTableVersions, completion : Continuation<Any?>) : ContinuationImpl(completion) {
	
	var result: Any? = null
	var continuationFlags: Int = 0
	
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		continuationFlags = continuationFlags or Int.MIN_VALUE
		return versions.collect(null, this)
	}
}
