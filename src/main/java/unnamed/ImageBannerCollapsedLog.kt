/*
 * Produces, on invocation, a log line prefixed with the builder's tag for collapsed banners.
 */
package unnamed

import com.moengage.richnotification.internal.builder.ImageBannerBuilder

class ImageBannerCollapsedLog(
        private val builder: ImageBannerBuilder
) : Function0<String> {
    override fun invoke(): String {
        return "${builder.tag} buildCollapsedImageBanner() : "
    }
}
