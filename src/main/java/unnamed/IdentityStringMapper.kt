package unnamed

/** Identity mapping that returns the given string unchanged. */
object IdentityStringMapper : (String) -> String {
    /**
     * Returns its argument as is, where a mapper function is required.
     */
    override fun invoke(p1: String): String = p1
}
