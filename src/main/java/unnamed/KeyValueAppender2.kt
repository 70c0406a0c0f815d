package unnamed

/**
 * Appends one "key : value" line and returns the shared builder. For example, ("a", "1") adds "a :
 * 1\n".
 */
class KeyValueAppender2(private val builder: StringBuilder) : Function2<String, String, StringBuilder> {
    override fun invoke(key: String, value: String): StringBuilder {
        builder.append("$key : $value")
        return builder.appendLine()
    }
}
