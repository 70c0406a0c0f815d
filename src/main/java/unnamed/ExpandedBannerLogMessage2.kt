/*
 * Builds a log prefix on each call by joining the builder's tag with the
 * buildExpandedImageBannerText() label.
 */
package unnamed

import com.moengage.richnotification.internal.builder.ImageBannerBuilder

class ExpandedBannerLogMessage2(val builder: ImageBannerBuilder) : () -> String {
    override fun invoke(): String = "${builder.tag} buildExpandedImageBannerText() : "
}
