/*
 * Supplies a log message for building expanded image banner text: the builder's tag followed by
 * the template's string form.
 */
package unnamed

import com.moengage.richnotification.internal.builder.ImageBannerBuilder
import com.moengage.richnotification.internal.models.ExpandedTemplate

internal class ExpandedBannerTextMessage(
    private val builder: ImageBannerBuilder,
    private val template: ExpandedTemplate
) : Function0<String> {
    override fun invoke(): String {
        return (builder.tag) + " buildExpandedImageBannerText() : Template payload: " + template
    }
}
