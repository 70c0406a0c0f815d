/*
 * Returns its String input unchanged, through one shared companion instance.
 */
package unnamed

class StringIdentityFunction : Function1<String, String> {
    override fun invoke(it: String): String {
        return it
    }

    companion object {
        val instance: StringIdentityFunction = StringIdentityFunction()
    }
}
