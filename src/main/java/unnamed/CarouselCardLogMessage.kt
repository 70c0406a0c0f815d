/*
 * Lazily builds a debug log line for carousel card building, made of the builder's tag, the method
 * name and the card's string form.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder
import com.moengage.richnotification.internal.models.Card

private class CarouselCardLogMessage(private val builder: CarouselBuilder, private val card: Card) : Function0<String> {
    override fun invoke(): String {
        return "${builder.tag} buildAutoStartCarousel() : Building Card: $card"
    }
}
