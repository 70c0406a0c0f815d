// Stand-in for Fotoapparat (io.fotoapparat): flash modes.
package io.fotoapparat.parameter

sealed class Flash {
    object Off : Flash()

    object Torch : Flash()
}
