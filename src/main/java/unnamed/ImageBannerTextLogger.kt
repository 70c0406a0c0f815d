/*
 * Builds, on demand, a log line with the builder's tag that announces an attempt to build expanded
 * banner text.
 */
package unnamed

import com.moengage.richnotification.internal.builder.ImageBannerBuilder

class ImageBannerTextLogger(private val builder: ImageBannerBuilder) : () -> String {
    override fun invoke(): String = "${builder.tag} buildExpandedImageBannerText() : " +
            "Will try to build image banner text."
}
