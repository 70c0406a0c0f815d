/*
 * Builds the setBirthDate log line by passing a StringBuilder to LogTagHelper.appendJsInterfaceTag
 * with the interface and the message prefix, then appending the birth date.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetBirthDateLambda(
    private val htmlInterface: HtmlJavaScriptInterface,
    private val birthDate: String
) : Function0<String> {
    override fun invoke(): String {
        return with(StringBuilder()) {
            LogTagHelper.appendJsInterfaceTag(htmlInterface, this, " setBirthDate() : birthdate: ")
            append(birthDate)
            toString()
        }
    }
}
