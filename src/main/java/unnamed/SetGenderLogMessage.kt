/*
 * Builds, only when invoked, a log line that joins the JavaScript interface's tag, the setGender()
 * label and the gender value passed in.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetGenderLogMessage(
    val jsInterface: HtmlJavaScriptInterface,
    val gender: String
): Function0<String> {

    override fun invoke(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(jsInterface.tag).append(" setGender() : gender: ").append(gender)

        return stringBuilder.toString()
    }
}
