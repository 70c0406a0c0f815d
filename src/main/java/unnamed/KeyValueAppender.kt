package unnamed

/**
 * Writes each pair as "key : value" plus a line break into the shared builder and returns that
 * same builder.
 */
class KeyValueAppender (val result: java.lang.StringBuilder) : (String, String) -> StringBuilder {
    /**
     * Appends a key-value pair to the result
     */
    private fun append(key: String, value: String) = result.appendLine("$key : $value")

    override fun invoke(key: String, value: String): StringBuilder {
        return append(key, value)
    }
}
