// Stand-in for Fotoapparat (io.fotoapparat): selectors pick a value out of what the camera offers.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

typealias FlashSelector = Iterable<Flash>.() -> Flash?

fun back(): LensPositionSelector = { firstOrNull { it == LensPosition.Back } }

fun front(): LensPositionSelector = { firstOrNull { it == LensPosition.Front } }

fun off(): FlashSelector = { firstOrNull { it == Flash.Off } }

fun torch(): FlashSelector = { firstOrNull { it == Flash.Torch } }

/** The first selector that finds something. */
fun <T> firstAvailable(vararg selectors: Iterable<T>.() -> T?): Iterable<T>.() -> T? = {
    selectors.asSequence().mapNotNull { selector -> selector(this) }.firstOrNull()
}
