/*
 * Builds, only when invoked, a log line tagged with the builder's tag, saying the carousel card at
 * index is dropped because its image download failed.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder
import kotlin.jvm.internal.Lambda

class CarouselImageFailureLog(
   @JvmField val builder: CarouselBuilder,
   @JvmField val index: Int
) : Lambda<String>(0), Function0<String> {

   override fun invoke(): String {
      return "${CarouselBuilder.`access$getTag$p`(builder)} removeFailedImagesFromPayload() : Removing card as image download failed. Index: $index"
   }
}
