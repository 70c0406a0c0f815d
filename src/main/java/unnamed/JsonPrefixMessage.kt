/*
 * Produces a log message: the prefix, a newline, then the JSON pretty-printed with four-space
 * indentation.
 */
package unnamed

import org.json.JSONObject

class JsonPrefixMessage(private val prefix: String, private val json: JSONObject) : () -> String {

    override fun invoke(): String {
        return "$prefix \n ${json.toString(4)}"
    }

}
