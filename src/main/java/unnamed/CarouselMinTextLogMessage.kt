/*
 * Produces, on invocation, a tag-prefixed log message saying a simple carousel lacks minimum text.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselMinTextLogMessage(private val carouselBuilder: CarouselBuilder) : () -> String {
    override fun invoke(): String {
        return carouselBuilder.tag + " buildSimpleCarousel() : Does not have minimum text."
    }
}
