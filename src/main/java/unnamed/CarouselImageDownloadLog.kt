/*
 * Builds, on each call, a log prefix joining the builder's tag with downloadAndSaveImages().
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselImageDownloadLog(private val builder: CarouselBuilder) : () -> String {
  override fun invoke(): String = "${builder.tag} downloadAndSaveImages() : "
}
