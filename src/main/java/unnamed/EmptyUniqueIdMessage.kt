/*
 * Supplies a fixed rejection message for an empty unique id.
 */
package unnamed

object EmptyUniqueIdMessage : Function0<String> {
    override fun invoke(): String =
        "Unique Id cannot be empty. Not Accepted"
}
