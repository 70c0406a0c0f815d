/*
 * Builds, on invoke, the builder's tag followed by a note that an expanded image banner build will
 * be tried.
 */
package unnamed

import com.moengage.richnotification.internal.builder.ImageBannerBuilder

class ExpandedImageBannerLogMessage(private val builder: ImageBannerBuilder) :
    Function0<String> {
    override fun invoke(): String {
        return builder.tag + " buildExpandedImageBanner() : Will try to build image banner."
    }
}
