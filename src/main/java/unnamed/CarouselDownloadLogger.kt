/*
 * Builds a log message naming the image URL the carousel builder is about to download, prefixed
 * with its tag.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselDownloadLogger(private val builder: CarouselBuilder, private val imageUrl: String) : Function0<String> {
    override fun invoke(): String = "${builder.tag} run() : Will try to download image: $imageUrl"
}
