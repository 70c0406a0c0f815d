package unnamed

/**
 * Map that exposes its backing map and a lookup falling back to an implicit default.
 */
interface ImplicitDefaultMap : Map<Any?, Any?> {

    /** The backing map. */
    val map: Map<Any?, Any?>

    /**
     * Reads a key and, when the key is absent, returns the implicit default instead.
     */
    fun getOrImplicitDefault(key: Any?): Any?

}
