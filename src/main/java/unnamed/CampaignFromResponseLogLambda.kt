/*
 * Builds the log prefix for campaign parsing from the parser's tag, each time it is invoked.
 */
package unnamed

import com.moengage.inapp.internal.repository.remote.Parser

/**
 * Parser.campaignFromResponse’s log(): returns "$tag campaignFromResponse() : ".
 */
internal class CampaignFromResponseLogLambda(private val parser: Parser) :
    () -> String {
    override fun invoke(): String {
        return "${parser.tag} campaignFromResponse() : "
    }
}
