/*
 * Builds on demand a log line, headed by the builder's tag, that prints the expanded template used
 * for an image banner.
 */
package unnamed

import com.moengage.richnotification.internal.builder.ImageBannerBuilder
import com.moengage.richnotification.internal.models.ExpandedTemplate

internal class ExpandedBannerLogMessage(
    private val imageBannerBuilder: ImageBannerBuilder,
    private val extras: ExpandedTemplate,
) : Function0<String> {
  override fun invoke() = "${imageBannerBuilder.tag} buildExpandedImageBanner() : Template: $extras"
}
