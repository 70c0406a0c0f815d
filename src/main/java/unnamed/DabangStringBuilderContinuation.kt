/*
 * Continuation for the suspending DabangStringBuilder.en that keeps its saved values across a
 * suspension point. The file-level suppression gives access to ContinuationImpl internals. When
 * resumed, invokeSuspend stores the result, flags label and calls en again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.lib.application.DabangStringBuilder

import java.security.GeneralSecurityException

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of a DabangStringBuilder.en call
class DabangStringBuilderContinuation(
    @JvmField val builder: DabangStringBuilder,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var firstSaved: Any? = null

    @JvmField
    var secondSaved: Any? = null

    @JvmField
    var thirdSaved: Any? = null

    @JvmField
    var fourthSaved: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @Throws(GeneralSecurityException::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this continuation as being resumed, following the standard
        // coroutine state-machine convention.
        label = label or Int.MIN_VALUE
        return builder.en(null, null, null, this)
    }
}
