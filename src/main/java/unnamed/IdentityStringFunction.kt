/*
 * A string function that returns its argument unchanged.
 */
package unnamed

class IdentityStringFunction : Function1<String, String> {
    override fun invoke(p1: String): String = p1
}
