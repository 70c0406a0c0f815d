/*
 * Builds, when invoked, a log line joining the carousel builder's tag with a note that template
 * images are downloading.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselDownloadLog(private val builder: CarouselBuilder) : () -> String {
    override fun invoke(): String = "${builder.tag} downloadAndSaveImages() : Downloading images for template."
}
