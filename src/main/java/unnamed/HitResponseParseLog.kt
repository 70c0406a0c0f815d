/*
 * Builds the log prefix naming the parser's tag and its hit-response parsing step.
 */
package unnamed

import com.moengage.geofence.internal.repository.remote.ResponseParser

class HitResponseParseLog(
    private val parser: ResponseParser
) : () -> String {
    override fun invoke(): String {
        return "${parser.tag} parseHitResponse() : "
    }
}
