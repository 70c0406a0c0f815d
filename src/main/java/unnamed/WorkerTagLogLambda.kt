/*
 * Builds a log prefix from the push worker's tag and a fixed method label.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushWorker

public class WorkerTagLogLambda(
    private val worker: MoEPushWorker,
) : Function0<String> {
    override operator fun invoke(): String = worker.tag + " onHandleIntent() : "
}
