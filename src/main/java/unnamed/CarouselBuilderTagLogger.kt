/*
 * Builds, on demand, the log prefix for the carousel builder's run step, using its tag.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselBuilderTagLogger(private val builder: CarouselBuilder) : () -> String {
    override fun invoke(): String {
        return "${builder.tag} run() : " }
}
