/*
 * Returns the execution options of the request wrapped by the task.
 */
package unnamed

import com.github.kittinunf.fuel.core.RequestExecutionOptions
import com.github.kittinunf.fuel.core.requests.RequestTask

internal fun RequestTask.RequestTaskExecutionOptions(): RequestExecutionOptions = this.request.executionOptions
