/*
 * Builds a log prefix from the parser's tag plus "campaignsFromResponse()", recomputed on every
 * call.
 */
package unnamed

import com.moengage.inapp.internal.repository.remote.Parser
import kotlin.jvm.internal.Lambda

class CampaignsResponseTag(@JvmField val parser: Parser) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "${parser.tag} campaignsFromResponse() : "
    }
}
