/*
 * Builds the setUserName() log message when invoked. appendTagged gets the interface, the builder
 * and the label text first, and then the username is appended.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

private class UsernameLogMessage(private val jsInterface: HtmlJavaScriptInterface, private val
username: String) : () -> String
{
    override fun invoke(): String
    {
        val builder = StringBuilder()
        LogMessageBuilder.appendTagged(jsInterface, builder, " setUserName() : username: ")
        return builder.append(username)
            .toString()
        
    }
}
