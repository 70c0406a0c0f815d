/*
 * Returns the client's c value followed by the execute(): label.
 */
package unnamed

import com.moengage.core.internal.rest.RestClient

class ExecuteLogMessage(private val client: RestClient) : Function0<String> {

    override fun invoke(): String {
        return client.c + " execute(): "
    }
}
