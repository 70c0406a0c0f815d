/*
 * Supplies the log text, prefixed with the builder's tag, saying an unknown widget is ignored
 * while building the expanded image banner text.
 */
package unnamed

import com.moengage.richnotification.internal.builder.ImageBannerBuilder

class UnknownWidgetLogMessage(private val builder: ImageBannerBuilder) :
    Function0<String> {

    override fun invoke(): String {
        return "${builder.tag} buildExpandedImageBannerText() : Unknown widget. Ignoring"
    }
}
