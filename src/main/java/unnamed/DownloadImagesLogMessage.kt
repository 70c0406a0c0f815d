/*
 * When invoked, builds a log line with the carousel image download success count, read from the
 * array's first element.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class DownloadImagesLogMessage(
    private val builder: CarouselBuilder,
    private val successCounts: IntArray
) : Function0<String> {

    override fun invoke(): String = "${builder.tag} downloadAndSaveImages() : Download complete, success count: ${successCounts[0]}"
}
