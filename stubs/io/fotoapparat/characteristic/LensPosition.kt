// Stand-in for Fotoapparat (io.fotoapparat): which camera lens.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Front : LensPosition()

    object Back : LensPosition()
}
