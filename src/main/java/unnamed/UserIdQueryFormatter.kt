/*
 * Turns any value into a user_id query fragment using its string form.
 */
package unnamed

object UserIdQueryFormatter : (Any) -> String {
    override fun invoke(it: Any) = "&user_id=" + it
}
