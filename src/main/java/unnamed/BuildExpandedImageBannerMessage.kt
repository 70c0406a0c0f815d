package unnamed

import com.moengage.richnotification.internal.builder.ImageBannerBuilder

/**
 * Builds the log message for buildExpandedImageBanner() of [ImageBannerBuilder].
 */
class BuildExpandedImageBannerMessage(private val builder: ImageBannerBuilder): () -> String {
    override fun invoke(): String {
        // Gives the tag-prefixed log line for buildExpandedImageBanner().
        return builder.tag + " buildExpandedImageBanner() : "
    }
}
