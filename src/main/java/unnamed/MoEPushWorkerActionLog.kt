/*
 * Builds a log line on demand, naming the push worker's tag and the action being handled.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushWorker

class MoEPushWorkerActionLog(
    val worker: MoEPushWorker,
    val actionName: String,
) : Function0<String> {
    override fun invoke() = "${worker.tag} onHandleIntent() : Action: $actionName"
}
