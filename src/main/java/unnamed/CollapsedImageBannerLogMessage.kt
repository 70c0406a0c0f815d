package unnamed

import com.moengage.richnotification.internal.builder.ImageBannerBuilder
import com.moengage.richnotification.internal.models.CollapsedTemplate

/**
This is a log message generator for building a collapsed image banner.
It takes in an ImageBannerBuilder instance and a CollapsedTemplate model.
Parameters:
- builder: The ImageBannerBuilder instance whose tag prefixes the message.
- template: The CollapsedTemplate model that is appended to the message.
 */
class CollapsedImageBannerLogMessage(
    private val builder: ImageBannerBuilder,
    private val template: CollapsedTemplate
) : Function0<String> {
    /**
     * Returns the builder's tag followed by a description of the collapsed template.
     */
    override fun invoke(): String {
        // The template is turned into text through its toString() only when invoke runs, so the
        // cost arises only when the message is requested.
        return builder.tag + " buildCollapsedImageBanner() : Collapsed template: " + this.template
    }
}
