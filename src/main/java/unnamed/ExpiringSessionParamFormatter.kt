/*
 * Formats any value as a query fragment, e.g. 1 becomes "&expiring_session=1".
 */
package unnamed

object ExpiringSessionParamFormatter : (Any) -> String {

    override fun invoke(it: Any): String {
        return "&expiring_session=$it"
    }
}
