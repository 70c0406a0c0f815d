/*
 * Appends a curl -H "key:value" option to the shared builder and returns the builder.
 */
package unnamed

class CurlHeaderAppender(private val builder: StringBuilder) : Function2<String, String, StringBuilder> {
    override fun invoke(key: String, value: String) = builder.append(" -H \"${key}:${value}\"")
}
