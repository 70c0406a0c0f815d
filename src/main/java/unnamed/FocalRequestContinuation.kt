/*
 * Keeps the suspended state of a CameraDevice coroutine. On each resumption it stores the incoming
 * result and calls back into CameraDevice.a, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.fotoapparat.hardware.CameraDevice
import io.fotoapparat.hardware.metering.FocalRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FocalRequestContinuation(val device: CameraDevice, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedDevice: CameraDevice? = null
    var savedFocalRequest: FocalRequest? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks this call as a resumption
        label = label or Int.MIN_VALUE
        // Hands this same object back as the continuation, so the callee can see the label and
        // result set above.
        return CameraDevice.a(device, null, this)
    }
}
