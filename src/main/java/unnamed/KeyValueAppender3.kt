/*
 * Appends one line of the form "key : value" to the captured StringBuilder and returns that same
 * builder, so repeated calls build up a multi-line listing.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class KeyValueAppender3(@JvmField val builder: StringBuilder) : Lambda<StringBuilder>(2), Function2<String, String, StringBuilder> {

    override fun invoke(key: String, value: String): StringBuilder {
        val text = key + " : " + value
        builder.append(text)
        return builder.appendLine()
    }
}
