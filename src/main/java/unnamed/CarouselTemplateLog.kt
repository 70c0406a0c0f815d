/*
 * Builds a log line on demand that holds the carousel builder's tag and its expanded template.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder

class CarouselTemplateLog(private val builder: CarouselBuilder) : () -> String {
	override fun invoke(): String =
		"${builder.tag} buildSimpleCarousel() : Template: ${builder.b.expandedTemplate}"
}
