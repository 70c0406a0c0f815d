/*
 * Returns a log prefix pairing the parser's tag with the parseConfigApiResponse name.
 */
package unnamed

import com.moengage.core.internal.repository.ResponseParser

public class ParseConfigApiResponseLog(public val parser: ResponseParser) : () -> String {

    public override operator fun invoke(): String = "${parser.tag} parseConfigApiResponse() : "
}
