/*
 * Formats any value as the query fragment &SB-SDK-User-Agent=value.
 */
package unnamed

object SbSdkUserAgentFormatter : (Any) -> String {
    override operator fun invoke(p1: Any): String = "&SB-SDK-User-Agent=$p1"
}
