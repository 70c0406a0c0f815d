/*
 * Creates the parseFetchResponse() log prefix from the parser's tag each time the message is
 * requested.
 */
package unnamed

import com.moengage.geofence.internal.repository.remote.ResponseParser

class ParseFetchResponseLogMessage(
    private val parser: ResponseParser
    ) : Function0<String> {

    override fun invoke(): String {
        return parser.tag + " parseFetchResponse() : "
    }
}
