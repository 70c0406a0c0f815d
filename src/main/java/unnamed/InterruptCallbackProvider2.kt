/*
 * Returns, on each call, the interrupt callback currently set on the request task's executor.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.RequestTask
import kotlin.jvm.internal.Lambda

class InterruptCallbackProvider2(val task: RequestTask) :
    Lambda<Function1<Request, Unit>>(0), Function0<Function1<Request, Unit>> {
    override fun invoke() = task.executor.interruptCallback
}
