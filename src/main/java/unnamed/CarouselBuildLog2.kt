/*
 * Builds, on each call, a log message that joins the carousel builder's tag with its
 * simple-carousel label.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselBuildLog2(private val builder: CarouselBuilder) : () -> String {
    override fun invoke(): String {
        return builder.tag + " buildSimpleCarousel() : "
    }
}
