package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

/**
 * Lazily builds a log message for a user attribute whose value type is unsupported: a tag prefix,
 * then the attribute name and value.
 */
class SetUserAttributeLog2(private val jsInterface: HtmlJavaScriptInterface, private val name: String, private val value: Any?) : Function0<String> {
    override fun invoke(): String {
        val builder = StringBuilder()
        JsInterfaceLogHelper.appendTag(this.jsInterface, builder, " setUserAttribute() : name: ")
        // A null value appears as the text null, because StringBuilder.append writes it that way.
        return builder.append(this.name).append(" value: ").append(value).append(", unsupported data type.").toString()
    }
}
