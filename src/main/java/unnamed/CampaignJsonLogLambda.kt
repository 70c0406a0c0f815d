/*
 * Returns the response parser's tag followed by campaignFromJson() as a log message prefix.
 */
package unnamed

import com.moengage.geofence.internal.repository.remote.ResponseParser

class CampaignJsonLogLambda(private val parser: ResponseParser) : Function0<String> {
    override fun invoke(): String {
        return parser.tag + " campaignFromJson() : "
    }
}
