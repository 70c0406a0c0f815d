package unnamed

/**
 * Written from its one caller (BSSSelectKosLambda): the shared, outlined form of Kotlin's
 * non-null parameter check. A null value throws as Kotlin's own check does; index is not read.
 */
object OutlinedChecks {
    @JvmStatic
    fun checkParameter(value: Any?, name: String, index: Int) {
        if (value == null) {
            throw NullPointerException("Parameter specified as non-null is null: $name")
        }
    }
}
