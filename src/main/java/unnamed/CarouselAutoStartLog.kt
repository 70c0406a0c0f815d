/*
 * Supplies a log line, built only when invoked, announcing that the carousel builder is building
 * an auto-start carousel.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselAutoStartLog(val builder: CarouselBuilder): () -> String {
    override fun invoke(): String {
        return builder.tag + " buildAutoStartCarousel() : Building auto start carousel."
    }
}
