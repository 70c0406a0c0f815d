/*
 * Builds a success log line only when invoked, joining the builder's tag with the captured image
 * URL.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselDownloadLogLambda(
  private val builder: CarouselBuilder,
  private val imageUrl: String
): () -> String {
  override fun invoke(): String {
    return builder.tag + " run() : Successfully downloaded image:" + imageUrl
  }
}
