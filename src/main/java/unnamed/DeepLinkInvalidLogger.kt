/*
 * Builds a log message that reports an invalid deep-link URL. The string is only assembled when
 * invoke is called.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class DeepLinkInvalidLogger  (private  val targetObject : HtmlJavaScriptInterface,private  val secondParam : String,) : Function0<String> {
    override fun invoke(): String {
        val builder = StringBuilder()
        // The tag and the fixed method label are added through LogMessageHelper first. The URL and
        // the rejection text follow.
        LogMessageHelper.appendTag(targetObject, builder, " openDeepLink() : url: ")
        return builder.append(secondParam).append(" is invalid. Not processing.").toString()
    }
}
