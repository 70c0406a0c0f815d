/*
 * Produces a log line, prefixed with the builder's tag, announcing an attempt to build a simple
 * carousel notification.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselBuildLog(private val builder: CarouselBuilder) : () -> String {
    override fun invoke(): String {
        return "${builder.tag} buildSimpleCarousel() : Will attempt to build carousal notification."
    }
}
